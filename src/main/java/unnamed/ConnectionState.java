package unnamed;

/**
 * The LoRa board's link as the radio screen shows it, mapped from the board link state
 * (ConnectionState2) by ConnectionSnapshotBuilder. The order is the one MediaUiUtils.LoraStatusSection
 * reads by ordinal: off, connecting, connected, reconnecting, needs pairing, and Bluetooth off or no
 * board in reach (Unavailable).
 */
public enum ConnectionState {
    Off,
    Connecting,
    Ready,
    Reconnecting,
    NeedsPairing,
    Unavailable
}
