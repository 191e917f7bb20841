// Stand-in for the Umeng social SDK's SocializeListeners (no registry serves the SDK): the
// listener a share reports to.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
    private SocializeListeners() {
    }

    public interface SnsPostListener {
        /** The share has started. */
        void onStart();

        /** The share has ended on the platform; status code 200 means it was shared. */
        void onComplete(SHARE_MEDIA platform, int statusCode, SocializeEntity entity);
    }
}
