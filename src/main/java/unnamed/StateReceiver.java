package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One receiver for four broadcast sources. kind selects how the intent is read and what target is
 * cast to, so each kind must be paired with its matching target type or the cast fails.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    public StateReceiver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte kind = this.kind;
        String action = null;
        switch (kind) {
            case 2: {
                // A null intent is tolerated. enabled is false when the manager or adapter is
                // missing.
                if (Objects2.areEqual(intent != null ? intent.getAction() : null, "android.bluetooth.adapter.action.STATE_CHANGED")) {
                    MeshGattConnector meshGattConnector = (MeshGattConnector) this.target;
                    StateCell adapterEnabledState = meshGattConnector.adapterEnabledState;
                    BluetoothManager bluetoothManager = meshGattConnector.bluetoothManager;
                    BluetoothAdapter bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                    Boolean enabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
                    adapterEnabledState.updateState(null, enabled);
                }
                return;
            }
            case 1: {
                BluetoothMeshTransport transport = (BluetoothMeshTransport) this.target;
                CoroutineScope scope = transport.scope;
                // A missing extra yields Integer.MIN_VALUE, which matches no case and changes
                // nothing.
                int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                switch (state) {
                    case BluetoothAdapter.STATE_ON: {
                        Coroutines.launch(scope, null, null, new CacheClearAction(transport, null, (byte) 0), 3);
                        break;
                    }
                    case BluetoothAdapter.STATE_OFF:
                    // Turning off is handled as off: health becomes Unavailable before the
                    // cache-clearing job is launched.
                    case BluetoothAdapter.STATE_TURNING_OFF: {
                        StateCell healthState = transport.healthState;
                        healthState.updateState(null, AdapterState.Unavailable);
                        Coroutines.launch(scope, null, null, new CacheClearAction(transport, null, (byte) 1), 3);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return;
            }
            case 0: {
                String stateAction = intent.getAction();
                if (stateAction != null) {
                    if (stateAction.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                        // 2 is the profile's connected state; a missing extra defaults to 0,
                        // disconnected.
                        int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                        BluetoothAudioTracker tracker = (BluetoothAudioTracker) this.target;
                        tracker.connected = state == 2;
                        // Ensures a disconnected device is never left marked as playing.
                        if (!tracker.connected) {
                            tracker.forcedIdle = false;
                        }
                        tracker.updateState("conn=" + state);
                    } else if (stateAction.equals("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED")) {
                        // Playing only for state 10; a missing extra defaults to 11, not playing.
                        int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 11);
                        BluetoothAudioTracker tracker = (BluetoothAudioTracker) this.target;
                        tracker.forcedIdle = state == 10;
                        tracker.updateState("play=" + state);
                    }
                }
                return;
            }
            default: {
                PoolStateHolder batteryGuard = ((DeviceStateWatcher) this.target).poolState;
                // A null intent or action ends the call with no change.
                if (intent != null) {
                    action = intent.getAction();
                }
                if (action == null) {
                    return;
                }
                switch (action) {
                    // Every action below uses the same compare-and-set retry. It rereads and tries
                    // again if another writer replaced the state in between, so concurrent updates
                    // are not lost.
                    case "android.intent.action.SCREEN_OFF": {
                        MutableStateFlow state = batteryGuard.state;
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, PowerState.copy((PowerState) current, false, false, false, 6)));
                        break;
                    }
                    case "android.intent.action.BATTERY_OKAY": {
                        MutableStateFlow state = batteryGuard.state;
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, PowerState.copy((PowerState) current, false, false, false, 3)));
                        break;
                    }
                    case "android.intent.action.ACTION_POWER_DISCONNECTED": {
                        MutableStateFlow state = batteryGuard.state;
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, PowerState.copy((PowerState) current, false, false, false, 5)));
                        break;
                    }
                    case "android.intent.action.SCREEN_ON": {
                        MutableStateFlow state = batteryGuard.state;
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, PowerState.copy((PowerState) current, true, false, false, 6)));
                        break;
                    }
                    case "android.intent.action.BATTERY_LOW": {
                        MutableStateFlow state = batteryGuard.state;
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, PowerState.copy((PowerState) current, false, false, true, 3)));
                        break;
                    }
                    case "android.intent.action.ACTION_POWER_CONNECTED": {
                        MutableStateFlow state = batteryGuard.state;
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, PowerState.copy((PowerState) current, false, true, false, 5)));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
