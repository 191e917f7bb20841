// Stand-in for the Umeng social SDK's QZoneSsoHandler (no registry serves the SDK): the QQ zone
// sign-on handler, made with the app's QQ app id and key.
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {
    public QZoneSsoHandler(Activity activity, String appId, String appKey) {
        super(5103);
    }
}
