// Stand-in for the RongCloud IM kit's UIMessage (no registry serves the SDK): a message as a
// conversation screen shows it, handed to the row providers, which don't read it.
package io.rong.imkit.model;

public class UIMessage {
}
