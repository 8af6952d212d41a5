/*
 * Supplier bound to a LoraGatt whose kind byte picks a GATT action. Kind 0 enables notifications
 * on the counter characteristic and writes the client-config descriptor, and any other kind
 * requests a read of the response characteristic. The result is true only when that write or read
 * is accepted. A missing characteristic, GATT connection or descriptor gives false.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

public final class NotificationEnabler implements ValueSupplier {
    public final LoraGatt owner;
    public final byte kind;

    public NotificationEnabler(LoraGatt loraGatt, byte b) {
        this.kind = b;
        this.owner = loraGatt;
    }

    @Override
    public final Object invoke() {
        BluetoothGatt bluetoothGatt;
        byte kind = this.kind;
        boolean result = false;
        LoraGatt loraGatt = this.owner;
        switch (kind) {
            case 0:
                BluetoothGattCharacteristic counterCharacteristic = loraGatt.counterCharacteristic;
                if (counterCharacteristic != null) {
                    bluetoothGatt = loraGatt.gatt;
                    if (bluetoothGatt != null) {
                        // This call only enables local delivery, and its return value is ignored;
                        // the result reports the descriptor write that follows.
                        bluetoothGatt.setCharacteristicNotification(counterCharacteristic, true);
                        BluetoothGattDescriptor descriptor = counterCharacteristic.getDescriptor(BluetoothUuids.CLIENT_CONFIG_DESCRIPTOR_UUID);
                        if (descriptor != null) {
                            // From API 33 the two-argument writeDescriptor returns a status code
                            // where 0 means success. Earlier versions set the value on the
                            // descriptor and use the boolean form.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (bluetoothGatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == 0) {
                                    result = true;
                                }
                            } else {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                result = bluetoothGatt.writeDescriptor(descriptor);
                            }
                        }
                    }
                }
                break;
            default:
                BluetoothGattCharacteristic responseCharacteristic = loraGatt.responseCharacteristic;
                if (responseCharacteristic != null) {
                    bluetoothGatt = loraGatt.gatt;
                    // A true return only means the read was started; the value itself arrives
                    // later through the GATT callback.
                    if (bluetoothGatt != null && bluetoothGatt.readCharacteristic(responseCharacteristic)) {
                        result = true;
                    }
                }
                break;
        }
        return Boolean.valueOf(result);
    }
}
