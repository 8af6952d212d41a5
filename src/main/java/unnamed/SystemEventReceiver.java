/*
 * A single BroadcastReceiver class serving three roles selected by the variant byte, with target
 * cast to the type that role needs. Variant 0 tracks A2DP playing and connection state in a
 * BluetoothAudioTracker. Variant 1 mirrors whether the Bluetooth adapter is enabled into a
 * GattConnector state holder. Any other variant applies screen, charger and battery broadcasts to
 * a DeviceStateTracker and refreshes the power-save flag of a TouchOwner. A target of the wrong
 * type fails with ClassCastException on the first broadcast.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public final class SystemEventReceiver extends BroadcastReceiver {

    public final byte variant;

    public final Object target;

    public SystemEventReceiver(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.variant) {
            case 0: {
                String action = intent.getAction();
                if (action != null) {
                    // The hash code picks a candidate action and equals confirms it, so a
                    // colliding action string is not mistaken for it.
                    int hash = action.hashCode();
                    if (hash == -855499628) {
                        if (action.equals("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED")) {
                            // A missing extra defaults to 11, which is not the playing state, so
                            // playing becomes false.
                            int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 11);
                            BluetoothAudioTracker tracker = (BluetoothAudioTracker) this.target;
                            // 10 is the A2DP "playing" state.
                            tracker.playing = state == 10;
                            tracker.log("play=" + state);
                        }
                    } else if (hash == 1244161670 && action.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                        // A missing extra defaults to 0, which counts as not connected.
                        int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                        BluetoothAudioTracker tracker = (BluetoothAudioTracker) this.target;
                        // 2 is the profile "connected" state.
                        tracker.connected = state == 2;
                        // A disconnected device is also marked as not playing, so a stale playing
                        // flag cannot outlive the connection.
                        if (!tracker.connected) {
                            tracker.playing = false;
                        }
                        tracker.log("conn=" + state);
                    }
                }
                return;
            }
            case 1: {
                // Unlike variant 0, this branch accepts a null intent and simply ignores it.
                String action = intent != null ? intent.getAction() : null;
                if (ObjectChecks.areEqual(action, "android.bluetooth.adapter.action.STATE_CHANGED")) {
                    GattConnector connector = (GattConnector) this.target;
                    StateHolder enabledState = connector.bluetoothEnabled;
                    BluetoothManager bluetoothManager = connector.bluetoothManager;
                    // A missing manager or adapter counts as disabled.
                    BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                    boolean enabled = adapter != null && adapter.isEnabled();
                    // The value is read from the adapter itself rather than from the broadcast's
                    // extras, so the holder reflects the adapter's current state.
                    enabledState.updateState(null, Boolean.valueOf(enabled));
                }
                return;
            }
            default: {
                TouchOwner owner = (TouchOwner) this.target;
                DeviceStateTracker tracker = owner.stateTracker;
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    // The last argument of InitialState.copy marks which flags keep their current value.
                    switch (action) {
                        case "android.intent.action.SCREEN_OFF": {
                            StateHolder state = tracker.state;
                            Object current;
                            // The read-copy-compareAndSet loop retries whenever another thread
                            // replaced the state between the read and the write, so concurrent
                            // updates are not lost.
                            do {
                                current = state.getValue();
                            } while (!state.compareAndSet(current, InitialState.copy((InitialState) current, false, false, false, 6)));
                            break;
                        }
                        case "android.intent.action.BATTERY_OKAY": {
                            StateHolder state = tracker.state;
                            Object current;
                            do {
                                current = state.getValue();
                            } while (!state.compareAndSet(current, InitialState.copy((InitialState) current, false, false, false, 3)));
                            break;
                        }
                        case "android.intent.action.ACTION_POWER_DISCONNECTED": {
                            StateHolder state = tracker.state;
                            Object current;
                            do {
                                current = state.getValue();
                            } while (!state.compareAndSet(current, InitialState.copy((InitialState) current, false, false, false, 5)));
                            break;
                        }
                        case "android.intent.action.SCREEN_ON": {
                            StateHolder state = tracker.state;
                            Object current;
                            do {
                                current = state.getValue();
                            } while (!state.compareAndSet(current, InitialState.copy((InitialState) current, true, false, false, 6)));
                            break;
                        }
                        case "android.intent.action.BATTERY_LOW": {
                            StateHolder state = tracker.state;
                            Object current;
                            do {
                                current = state.getValue();
                            } while (!state.compareAndSet(current, InitialState.copy((InitialState) current, false, false, true, 3)));
                            break;
                        }
                        case "android.intent.action.ACTION_POWER_CONNECTED": {
                            StateHolder state = tracker.state;
                            Object current;
                            do {
                                current = state.getValue();
                            } while (!state.compareAndSet(current, InitialState.copy((InitialState) current, false, true, false, 5)));
                            break;
                        }
                        case "android.os.action.POWER_SAVE_MODE_CHANGED": {
                            FlagHolder powerSave = owner.powerSave;
                            PowerManager powerManager = owner.powerManager;
                            // Power saving is read from PowerManager rather than the intent; a
                            // null manager counts as off.
                            boolean saving = powerManager != null && powerManager.isPowerSaveMode();
                            powerSave.state.updateState(null, Boolean.valueOf(saving));
                            break;
                        }
                        // Other actions are ignored.
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
