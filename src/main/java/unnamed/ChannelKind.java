/*
 * Two-value enum that tells a Radio channel apart from a Notifications channel.
 */
package unnamed;

public enum ChannelKind {

    Radio,

    Notifications
}
