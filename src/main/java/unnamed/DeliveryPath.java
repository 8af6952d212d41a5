package unnamed;

/**
 * Four message kinds; reordering the constants changes each one's ordinal value.
 */
public enum DeliveryPath {
    TEXT, DECLARED, AUTHOR, CHAT;
}
