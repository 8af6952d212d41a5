/*
 * Broadcast receiver that chooses its handling by kind and keeps target for that handler. The
 * branch shown casts target to DeviceStateWatcher and turns screen, battery and power broadcasts
 * into updates of the PowerState held in its pool state's MutableStateFlow. Each update copies the
 * current PowerState and swaps it in with a compare-and-set retry loop, and any other action is
 * ignored.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    public StateReceiver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kinds 0 to 2 (Bluetooth audio, transport and GATT adapter receivers) wait in StateReceiver.2.java. */
    @Override
    public final void onReceive(Context context, Intent intent) {
        byte kind = this.kind;
        String action = null;
        switch (kind) {
            default: {
                PoolStateHolder batteryGuard = ((DeviceStateWatcher) this.target).poolState;
                // A null intent leaves action null, and the method returns without changing state.
                if (intent != null) {
                    action = intent.getAction();
                }
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "android.intent.action.SCREEN_OFF": {
                        MutableStateFlow state = batteryGuard.state;
                        Object current;
                        // compareAndSet fails if another thread replaced the value after it was
                        // read, so the loop rereads and retries and no concurrent update is lost.
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, PowerState.copy((PowerState) current, false, false, false, 6)));
                        break;
                    }
                    // Paired actions pass the same trailing number to copy and differ only in
                    // their booleans: the screen pair sets the first flag, the battery pair the
                    // third and the power pair the second.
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
                    // Any other action leaves the state as it is.
                    default:
                        break;
                }
                return;
            }
        }
    }
}
