// Stand-in for the Umeng social SDK's WeChat sign-on handler, which the app reaches under the name
// sso.SsoAuthorizer (no registry serves the SDK): made with the app's WeChat app id and secret,
// aimed at a chat or at the Moments timeline, and registered with the share service so that the
// result of its sign-in screen comes back to it. No WeChat app is reached here.
package sso;

import android.app.Activity;

import com.umeng.socialize.sso.UMSsoHandler;

public class SsoAuthorizer extends UMSsoHandler {
    public SsoAuthorizer(Activity activity, String appId, String appSecret) {
        super(5104);
    }

    /** The SDK's on/off switch the app sets before registering (the app always passes false). */
    public void setFlag(boolean flag) {
    }

    /** true aims the handler at the Moments timeline rather than a chat. */
    public void setToCircle(boolean toCircle) {
    }

    public void register() {
        addToSocialSDK();
    }
}
