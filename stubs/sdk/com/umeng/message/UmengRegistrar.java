// Stand-in for the Umeng push SDK's UmengRegistrar (no registry serves the SDK): reads the
// registration id the push agent gave this installation ("" before it was enabled).
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
    private UmengRegistrar() {
    }

    public static String getRegistrationId(Context context) {
        return PushAgent.readRegistrationId(context);
    }
}
