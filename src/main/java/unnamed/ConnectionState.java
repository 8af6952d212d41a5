package unnamed;

/**
 * The LoRa board's link as the radio screen shows it, mapped from the board link state
 * (ConnectionState2) by ConnectionSnapshotBuilder.
 */
public enum ConnectionState {
    Ready,
    Connecting,
    Reconnecting,
    NeedsPairing,
    Unavailable,
    Off
}
