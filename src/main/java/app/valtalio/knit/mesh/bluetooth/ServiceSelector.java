/*
 * Function object whose behaviour is fixed by the selector byte given at construction, applied to
 * a BluetoothGattService passed as Object.
 */
package app.valtalio.knit.mesh.bluetooth;

import android.bluetooth.BluetoothGattService;

import unnamed.DoorbellUuids;
import unnamed.he4;

/**
 * Maps a GATT service to its UUID (selector 0) or to its doorbell characteristic (any other selector).
 */
public final class ServiceSelector implements he4 {
    public final byte $id;

    public ServiceSelector(byte b) {
        this.$id = b;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.$id) {
            case 0:
                BluetoothGattService svc = (BluetoothGattService) obj;
                int i = BleDoorbell$Client.DEFAULT_INDEX;
                return svc.getUuid();
            default:
                BluetoothGattService svc2 = (BluetoothGattService) obj;
                int i2 = BleDoorbell$Client.DEFAULT_INDEX;
                // getCharacteristic returns null when the service has no characteristic with that
                // UUID, so callers get null rather than an exception.
                return svc2.getCharacteristic(DoorbellUuids.CHARACTERISTIC);
        }
    }
}
