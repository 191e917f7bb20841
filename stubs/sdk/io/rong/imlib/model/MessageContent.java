// Stand-in for the RongCloud IM SDK's MessageContent (no registry serves the SDK): the content of
// one message (text, command, ...).
package io.rong.imlib.model;

public abstract class MessageContent {
}
