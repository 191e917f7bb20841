// Stand-in for the Umeng push SDK's UmengNotificationClickHandler (no registry serves the SDK):
// the base the app's handler for taps on push notifications extends.
package com.umeng.message;

import android.content.Context;

public class UmengNotificationClickHandler {
    /** A tapped notification whose action is the app's own (custom); the base does nothing. */
    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
