/*
 * Performs one Bluetooth GATT request on a BleGattClient's connection, chosen by mode: 0 turns on
 * notifications for the status characteristic, any other value starts a read of the control
 * characteristic. execute returns whether the request was accepted, and false when the
 * characteristic, the gatt connection or the descriptor is null.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

public final class GattTask implements Clock2 {
    public final byte mode;
    public final BleGattClient session;
    public GattTask(BleGattClient bleGattClient, byte mode) {
        this.mode = mode;
        session = bleGattClient;
    }

    @Override
    public final Object execute() {
        switch (mode) {
            case 0:
                boolean notificationWritten = false;
                BluetoothGattCharacteristic status = session.statusCharacteristic;
                if (status != null) {
                    BluetoothGatt gatt = session.gatt;
                    if (gatt != null) {
                        // Enabling notifications locally is not enough; the client configuration
                        // descriptor on the remote device must also be written before updates are
                        // sent.
                        gatt.setCharacteristicNotification(status, true);
                        BluetoothGattDescriptor descriptor = status.getDescriptor(WebSocket.CLIENT_CONFIG_UUID);
                        if (descriptor != null) {
                            // From API 33 writeDescriptor takes the value and returns a status
                            // code, where 0 means success; earlier versions set the value on the
                            // descriptor first and return a boolean.
                            if (Build.VERSION.SDK_INT >= 33) {
                                notificationWritten = gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == 0;
                            } else {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                notificationWritten = gatt.writeDescriptor(descriptor);
                            }
                        }
                    }
                }
                return notificationWritten;
            default:
                boolean readInitiated = false;
                BluetoothGattCharacteristic control = session.controlCharacteristic;
                if (control != null) {
                    BluetoothGatt gatt2 = session.gatt;
                    if (gatt2 != null) {
                        // Only starts the read; the value arrives later through the gatt callback.
                        readInitiated = gatt2.readCharacteristic(control);
                    }
                }
                return readInitiated;
        }
    }
}
