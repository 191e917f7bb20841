// Stand-in for the RongCloud IM SDK's Conversation (no registry serves the SDK): the kinds of
// conversation, named as they appear in a conversation URI's path ("private", "system").
package io.rong.imlib.model;

public class Conversation {
    private Conversation() {
    }

    public enum ConversationType {
        PRIVATE, SYSTEM;

        /** The type a conversation URI's path names, e.g. "private"; null for another name. */
        public static ConversationType fromName(String name) {
            for (ConversationType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return null;
        }

        public String getName() {
            return name().toLowerCase();
        }
    }
}
