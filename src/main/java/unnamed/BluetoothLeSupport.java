/*
 * Reports Bluetooth LE support as true only when a BluetoothManager exists, it has an adapter, and
 * the device declares the bluetooth_le system feature.
 */
package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.Context;

public final class BluetoothLeSupport {
    public static AndroidSupport isBluetoothLeSupported(Context context) {
        Object obj;
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        if (manager != null) {
            obj = manager.getAdapter();
        } else {
            obj = null;
        }
        // The adapter check comes first, so the package manager is not queried when there is no
        // adapter.
        if (obj != null && context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            return IconCache.fromBoolean(true);
        } else {
            return IconCache.fromBoolean(false);
        }
    }
}
