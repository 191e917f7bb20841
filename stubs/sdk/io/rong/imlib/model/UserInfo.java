// Stand-in for the RongCloud IM SDK's UserInfo (no registry serves the SDK): a chat user's id and
// name; the portrait is taken and not shown.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;
    private final String name;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
