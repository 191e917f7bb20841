// Stand-in for the Umeng push SDK's UMessage (no registry serves the SDK): one pushed message;
// `custom` carries the app's own message text (the app's jump JSON); `display_type` is "custom"
// for a message the app handles itself, "notification" for one shown as a notification.
package com.umeng.message;

import org.json.JSONObject;

public class UMessage {
    public String custom;
    public String display_type;

    /** Reads the message's "custom" and "display_type" fields. */
    public UMessage(JSONObject json) {
        this.custom = json.optString("custom", null);
        this.display_type = json.optString("display_type", "notification");
    }
}
