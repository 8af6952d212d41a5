package unnamed;

/**
 * Where a call's audio goes, in the order the call notification's route icons read it: the earpiece, the
 * speaker, a wired headset, Bluetooth, or another endpoint (shown as a headset).
 */
public enum AudioRoute {
    EARPIECE,
    SPEAKER,
    WIRED,
    BLUETOOTH,
    OTHER
}
