// The rest of StateReceiver (StateReceiver.java): kinds 0 to 2, the receivers of the Bluetooth audio tracker (A2DP
// connection and playing state: BluetoothAudioTracker, not built), the Bluetooth mesh transport's adapter state
// (BluetoothMeshTransport) and the GATT connector's (MeshGattConnector, declared nowhere). No built file creates
// these kinds; they wait here, out of the build (not-built.txt), until their receivers' classes join.
package unnamed;

final class StateReceiver {
    public final void onReceive(Context context, Intent intent) {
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
        }
    }
}
