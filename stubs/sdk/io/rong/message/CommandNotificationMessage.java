// Stand-in for the RongCloud IM SDK's CommandNotificationMessage (no registry serves the SDK): a
// system notice carrying a command name and its data; the app shows these with its own row
// template (io.rong.app.activity.CustomizeMessageItemProvider).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class CommandNotificationMessage extends MessageContent {

    /** The app's row template shows the notice; name and data are not read. */
    public static CommandNotificationMessage obtain(String name, String data) {
        return new CommandNotificationMessage();
    }
}
