package unnamed;

/** Where a call's audio goes. */
public enum AudioRouteType {
    EARPIECE,
    BLUETOOTH,
    WIRED,
    SPEAKER,
    OTHER
}
