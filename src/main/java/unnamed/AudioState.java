package unnamed;

/** Bluetooth audio as a call sees it: no Bluetooth audio device, one connected, or one playing media. */
public enum AudioState {
    Idle,
    Connected,
    Streaming
}
