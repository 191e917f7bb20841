// Stand-in for the RongCloud IM kit's RongIM (no registry serves the SDK): the IM entry the app
// uses, over the in-memory RongIMClient stand-in. It holds the row templates the app registers,
// the user info shown in conversations (the cache the app refreshes, else the app's provider),
// and opens a conversation screen through the conversation URI
//   rong://<package>/conversation/<type>?targetId=<id>&title=<title>
// that the app's ConversationActivity reads.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static RongIM instance;
    private static final List<IContainerItemProvider.MessageProvider<?>> TEMPLATES =
            new ArrayList<IContainerItemProvider.MessageProvider<?>>();
    private static final Map<String, UserInfo> USER_CACHE = new HashMap<String, UserInfo>();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private RongIM() {
    }

    /** Gives the user info of a user id, for the names shown in conversations. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new RongIM();
        }
    }

    /** Null until init has run. */
    public static synchronized RongIM getInstance() {
        return instance;
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        synchronized (TEMPLATES) {
            TEMPLATES.add(provider);
        }
    }

    /** The registered template whose @ProviderTag names this content class, or null. */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<? extends MessageContent> contentClass) {
        synchronized (TEMPLATES) {
            for (IContainerItemProvider.MessageProvider<?> provider : TEMPLATES) {
                ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
                if (tag != null && tag.messageContent() == contentClass) {
                    return provider;
                }
            }
        }
        return null;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    /** isCacheUserInfo: keep what the provider gives, so it is asked once per user. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    /** The user info of a user id: the cached one, else the provider's; null when neither has it. */
    public static UserInfo getUserInfo(String userId) {
        synchronized (USER_CACHE) {
            UserInfo cached = USER_CACHE.get(userId);
            if (cached != null) {
                return cached;
            }
        }
        UserInfoProvider provider = userInfoProvider;
        UserInfo info = provider != null ? provider.getUserInfo(userId) : null;
        if (info != null && cacheUserInfo) {
            synchronized (USER_CACHE) {
                USER_CACHE.put(userId, info);
            }
        }
        return info;
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        synchronized (USER_CACHE) {
            USER_CACHE.put(userInfo.getUserId(), userInfo);
        }
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    /** Opens the private conversation with a user, titled with the given text. */
    public void startPrivateChat(Context context, String targetId, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                conversationUri(context, Conversation.ConversationType.PRIVATE, targetId, title));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The kit's link to a conversation screen: rong://<package>/conversation/<type>?targetId&title. */
    public static Uri conversationUri(Context context, Conversation.ConversationType type, String targetId,
            String title) {
        return new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
    }
}
