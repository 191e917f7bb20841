// Stand-in for the Umeng social SDK's UMSsoHandler (no registry serves the SDK): a platform's
// single sign-on handler, registered with the share service under its request code.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {
    private final int requestCode;

    protected UMSsoHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** Registers this handler, so that the result of its sign-in screen comes back to it. */
    public void addToSocialSDK() {
        SocializeConfig.addHandler(this);
    }

    /**
     * Takes the result of the sign-in screen. This stand-in opens no sign-in screen of a platform
     * app, so no authorization waits for a result and the result is not used.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
