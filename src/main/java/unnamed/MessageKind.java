package unnamed;

/**
 * Four message kinds; reordering the constants changes each one's ordinal value.
 */
public enum MessageKind {
    TEXT, DECLARED, AUTHOR, CHAT;
}
