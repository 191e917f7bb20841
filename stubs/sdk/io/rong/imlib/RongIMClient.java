// Stand-in for the RongCloud IM SDK's RongIMClient (no registry serves the SDK). RongCloud's
// servers can't be reached here: the client keeps conversations and their messages in memory for
// this process. connect(token) succeeds for any non-empty token and reports the user id the
// token names (the text before its first ':', or the whole token when it has none); an empty
// token is reported as incorrect. While connected, sending a message stores it under its
// conversation, with the current user as sender, and tells the receive listeners on the main
// looper. Results reach the callbacks on the main looper.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Message> messages = new ArrayList<Message>();
    private final List<OnReceiveMessageListener> receiveListeners = new ArrayList<OnReceiveMessageListener>();
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private volatile String currentUserId;

    private RongIMClient() {
    }

    /** The app reads only the connection status nested here. */
    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED
        }
    }

    public interface OnReceiveMessageListener {
        /** A message stored in a conversation; left is how many more follow in this batch. */
        boolean onReceived(Message message, int left);
    }

    public enum ErrorCode {
        NOT_CONNECTED
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        /** The token names no user. */
        public abstract void onTokenIncorrect();
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Connects as the user the token names and reports that user's id. */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = INSTANCE;
        if (token == null || token.length() == 0) {
            client.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                }
            });
            return client;
        }
        client.status = ConnectionStatusListener.ConnectionStatus.CONNECTING;
        int colon = token.indexOf(':');
        final String userId = colon > 0 ? token.substring(0, colon) : token;
        client.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                client.currentUserId = userId;
                client.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }
        });
        return client;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The connected user's id; null while no user has connected. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    /** Disconnects and forgets the user. */
    public void logout() {
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        currentUserId = null;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
            final ResultCallback<Message> callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(ErrorCode.NOT_CONNECTED);
                    }
                }
            });
            return;
        }
        final Message message;
        synchronized (messages) {
            message = new Message(messages.size() + 1, type, targetId, currentUserId, content);
            messages.add(message);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<OnReceiveMessageListener> listeners;
                synchronized (receiveListeners) {
                    listeners = new ArrayList<OnReceiveMessageListener>(receiveListeners);
                }
                for (OnReceiveMessageListener listener : listeners) {
                    listener.onReceived(message, 0);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }
        });
    }

    /** The messages of a conversation, oldest first; a null target id takes every one of the type. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<Message>();
        synchronized (messages) {
            for (Message message : messages) {
                if (message.getConversationType() == type
                        && (targetId == null || targetId.equals(message.getTargetId()))) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        synchronized (receiveListeners) {
            receiveListeners.add(listener);
        }
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        synchronized (receiveListeners) {
            receiveListeners.remove(listener);
        }
    }
}
