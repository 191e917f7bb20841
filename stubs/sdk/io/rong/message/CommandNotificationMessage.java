// Stand-in for the RongCloud IM SDK's CommandNotificationMessage (no registry serves the SDK): a
// system notice carrying a command name and its data; the app shows these with its own row
// template (io.rong.app.activity.CustomizeMessageItemProvider).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class CommandNotificationMessage extends MessageContent {
    private final String name;
    private final String data;

    private CommandNotificationMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public static CommandNotificationMessage obtain(String name, String data) {
        return new CommandNotificationMessage(name, data);
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }
}
