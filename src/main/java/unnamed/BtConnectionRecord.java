/*
 * Immutable value describing one Bluetooth device's connection entry; every field is set in the
 * constructor and read through plain getters. The short constructor builds entries that are
 * neither auto-connect nor pinned and carry a null id, while the long one sets every field.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class BtConnectionRecord {
    public final ScanResultData profile;
    public final BluetoothDevice device;
    public final int state;
    public final boolean active;
    public final long timestamp;
    public final int profileId;
    public final boolean autoConnect;
    public final boolean pinned;
    /**
     * Boxed so it can be null; the six-argument constructor always leaves it null.
     */
    public final Long id;

    public BtConnectionRecord(
            ScanResultData profile,
            BluetoothDevice device,
            int state,
            boolean active,
            long timestamp,
            int profileId
    ) {
        // Defaults applied here: autoConnect false, pinned false, id null.
        this(profile, device, state, active, timestamp, profileId, false, false, null);
    }

    public BtConnectionRecord(
            ScanResultData profile,
            BluetoothDevice device,
            int state,
            boolean active,
            long timestamp,
            int profileId,
            boolean autoConnect,
            boolean pinned,
            Long id
    ) {
        this.profile = profile;
        this.device = device;
        this.state = state;
        this.active = active;
        this.timestamp = timestamp;
        this.profileId = profileId;
        this.autoConnect = autoConnect;
        this.pinned = pinned;
        this.id = id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final BluetoothDevice getDevice() {
        return this.device;
    }

    public final Long getId() {
        return this.id;
    }

    public final int getRetries() {
        return this.profileId;
    }

    public final ScanResultData getProfile() {
        return this.profile;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean isAutoConnect() {
        return this.autoConnect;
    }
}
