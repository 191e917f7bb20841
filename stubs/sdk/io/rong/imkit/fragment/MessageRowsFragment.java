// Part of the RongCloud IM kit stand-in (no registry serves the SDK): what the two conversation
// fragments share. It reads the conversation from its activity's conversation URI (the last
// path segment names the type, the query parameter targetId the other side) and lists the
// conversation's messages, oldest first, refreshed as messages are stored. A message whose content
// has a registered row template (RongIM.registerMessageTemplate) is drawn by that template and
// its taps go to it; any other message is a text row "<sender name>: <text>".
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

abstract class MessageRowsFragment extends Fragment implements RongIMClient.OnReceiveMessageListener {
    Conversation.ConversationType conversationType;
    String targetId;
    ListView listView;
    private final RowsAdapter adapter = new RowsAdapter();

    /** Reads the conversation from the activity's URI. */
    void readConversation() {
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            conversationType = Conversation.ConversationType.fromName(uri.getLastPathSegment());
            targetId = uri.getQueryParameter("targetId");
        }
    }

    ListView newListView(Context context) {
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(view, position, false);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return onRowClick(view, position, true);
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addOnReceiveMessageListener(this);
        reload();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(this);
        super.onPause();
    }

    @Override
    public boolean onReceived(Message message, int left) {
        if (message.getConversationType() == conversationType
                && (targetId == null || targetId.equals(message.getTargetId()))) {
            reload();
        }
        return false;
    }

    void reload() {
        adapter.messages = conversationType == null ? new ArrayList<Message>()
                : RongIMClient.getInstance().getMessages(conversationType, targetId);
        adapter.notifyDataSetChanged();
        if (listView != null && !adapter.messages.isEmpty()) {
            listView.setSelection(adapter.messages.size() - 1);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean onRowClick(View view, int position, boolean longClick) {
        Message message = adapter.messages.get(position);
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(message.getContent().getClass());
        if (provider == null) {
            return false;
        }
        if (longClick) {
            provider.onItemLongClick(view, position, message.getContent(), new UIMessage());
        } else {
            provider.onItemClick(view, position, message.getContent(), new UIMessage());
        }
        return true;
    }

    static String rowText(Message message) {
        return rowText(message.getSenderUserId(), message);
    }

    /** The named user (their name, else their id) and the message's text, or its kind. */
    static String rowText(String userId, Message message) {
        UserInfo user = RongIM.getUserInfo(userId);
        String name = user != null && user.getName() != null ? user.getName() : userId;
        MessageContent content = message.getContent();
        String text = content instanceof TextMessage ? ((TextMessage) content).getContent()
                : content.getClass().getSimpleName();
        return name + ": " + text;
    }

    private class RowsAdapter extends BaseAdapter {
        List<Message> messages = new ArrayList<Message>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = messages.get(position);
            IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(message.getContent().getClass());
            if (provider != null) {
                View view = provider.newView(parent.getContext(), parent);
                provider.bindView(view, position, message.getContent(), new UIMessage());
                return view;
            }
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setText(rowText(message));
            return row;
        }
    }
}
