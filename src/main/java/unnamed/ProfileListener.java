package unnamed;

import android.bluetooth.BluetoothProfile;

/** The A2DP profile proxy's arrival and loss for a BluetoothAudioTracker: whether a device is connected then. */
public final class ProfileListener implements BluetoothProfile.ServiceListener {
    public final BluetoothAudioTracker tracker;

    public ProfileListener(BluetoothAudioTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onServiceConnected(int profileId, BluetoothProfile proxy) {
        BluetoothAudioTracker tracker = this.tracker;
        tracker.profile = proxy;
        tracker.profileReady = true;
        // getConnectedDevices needs the Bluetooth permission; without it no device counts as connected.
        boolean connected;
        try {
            connected = !proxy.getConnectedDevices().isEmpty();
        } catch (SecurityException e) {
            connected = false;
        }
        tracker.connected = connected;
        tracker.updateState("profile");
    }

    @Override
    public final void onServiceDisconnected(int profileId) {
        BluetoothAudioTracker tracker = this.tracker;
        tracker.profile = null;
        tracker.connected = false;
        tracker.updateState("profile gone");
    }
}
