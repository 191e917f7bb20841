// Stand-in for the Umeng push SDK's UMessage (no registry serves the SDK): one pushed message;
// `custom` carries the app's own message text (the app's jump JSON).
package com.umeng.message;

import org.json.JSONObject;

public class UMessage {
    public String custom;

    /** Reads the message's "custom" field. */
    public UMessage(JSONObject json) {
        this.custom = json.optString("custom", null);
    }
}
