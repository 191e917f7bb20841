// Stand-in for the Umeng social SDK's UMSocialService (no registry serves the SDK). No platform
// app or network is reached: a share keeps what was given (the platform and the platform content
// set before it) in a list that tests read with sharedItems(), then reports to
// the listener as the SDK does: onStart, then onComplete on the main looper with the platform,
// status code 200 and the service's entity.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMSocialService {
    private static final int STATUS_OK = 200;
    private static final List<Shared> SHARED = new ArrayList<Shared>();

    private final SocializeEntity entity = new SocializeEntity();
    private final SocializeConfig config = new SocializeConfig();
    private BaseShareContent shareMedia;

    /** One kept share. */
    public static final class Shared {
        public final SHARE_MEDIA platform;
        public final BaseShareContent content;

        Shared(SHARE_MEDIA platform, BaseShareContent content) {
            this.platform = platform;
            this.content = content;
        }
    }

    /** Every share made in this process, oldest first. */
    public static List<Shared> sharedItems() {
        synchronized (SHARED) {
            return Collections.unmodifiableList(new ArrayList<Shared>(SHARED));
        }
    }

    public SocializeConfig getConfig() {
        return config;
    }

    /** The text shared where the platform content brings none. */
    public void setShareContent(String text) {
    }

    /** The platform content of the next share. */
    public void setShareMedia(BaseShareContent content) {
        this.shareMedia = content;
    }

    /** Shares through the SDK's edit screen; here the content goes out as set. */
    public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
        share(context, platform, listener);
    }

    /** Shares without the SDK's edit screen. */
    public void directShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
        share(context, platform, listener);
    }

    private void share(final Context context, final SHARE_MEDIA platform, final SnsPostListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        synchronized (SHARED) {
            SHARED.add(new Shared(platform, shareMedia));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config.isShowToast() && context != null) {
                    Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                }
                if (listener != null) {
                    listener.onComplete(platform, STATUS_OK, entity);
                }
            }
        });
    }
}
