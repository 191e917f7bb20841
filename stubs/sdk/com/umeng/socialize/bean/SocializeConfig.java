// Stand-in for the Umeng social SDK's SocializeConfig (no registry serves the SDK): holds the
// single sign-on handlers by request code (UMSsoHandler.addToSocialSDK and setSsoHandler put them
// here, onActivityResult looks them up) and the switch for the SDK's own toast.
package com.umeng.socialize.bean;

import android.util.SparseArray;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
    private static final SparseArray<UMSsoHandler> SSO_HANDLERS = new SparseArray<UMSsoHandler>();

    private boolean showToast = true;

    public static void addHandler(UMSsoHandler handler) {
        synchronized (SSO_HANDLERS) {
            SSO_HANDLERS.put(handler.getRequestCode(), handler);
        }
    }

    public void setSsoHandler(UMSsoHandler handler) {
        addHandler(handler);
    }

    /** The handler whose sign-in activity answers with this request code, or null. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        synchronized (SSO_HANDLERS) {
            return SSO_HANDLERS.get(requestCode);
        }
    }

    /** The app shows its own toast for the outcome, so the SDK shows none. */
    public void closeToast() {
        showToast = false;
    }

    public boolean isShowToast() {
        return showToast;
    }
}
