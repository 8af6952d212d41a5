package unnamed;

/** BluetoothAudioTracker's companion: it holds nothing. */
public final class BluetoothAudioTrackerCompanion {
}
