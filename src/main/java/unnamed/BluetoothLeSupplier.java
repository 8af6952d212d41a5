/*
 * Supplies a Bluetooth LE object from the transport's adapter on each get call. Kind 0 gives the
 * advertiser, and any other kind gives the scanner.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothLeSupplier implements Clock2 {
    public final byte kind;
    public final BluetoothMeshTransport transport;

    public BluetoothLeSupplier(BluetoothMeshTransport bluetoothMeshTransport, byte b) {
        this.kind = b;
        this.transport = bluetoothMeshTransport;
    }

    @Override
    public final Object get() {
        // The adapter field is read at each call rather than cached, so a null adapter makes get
        // return null instead of throwing.
        byte b = this.kind;
        BluetoothMeshTransport bluetoothMeshTransport = this.transport;
        switch (b) {
            case 0:
                BluetoothAdapter bluetoothAdapter2 = bluetoothMeshTransport.bluetoothAdapter;
                if (bluetoothAdapter2 != null) {
                    return bluetoothAdapter2.getBluetoothLeAdvertiser();
                }
                return null;
            default:
                BluetoothAdapter bluetoothAdapter3 = bluetoothMeshTransport.bluetoothAdapter;
                if (bluetoothAdapter3 != null) {
                    return bluetoothAdapter3.getBluetoothLeScanner();
                }
                return null;
        }
    }
}
