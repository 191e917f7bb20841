// Stand-in for the Umeng push SDK's UmengMessageHandler (no registry serves the SDK): the base
// the app's handler for arriving messages extends.
package com.umeng.message;

import android.content.Context;

public class UmengMessageHandler {
    /** A message whose content is the app's own (custom); the base does nothing with it. */
    public void dealWithCustomMessage(Context context, UMessage message) {
    }
}
