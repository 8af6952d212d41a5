package app.valtalio.knit.mesh.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import unnamed.ConnectionParams;
import unnamed.LinkParamsCallbackCompanion;

/**
 * `BluetoothGattCallback` variant that also surfaces the link-layer connection parameters
 * (interval/latency/supervision timeout) from `onConnectionUpdated`. Raw reported values are in
 * 1.25 ms / 10 ms units and are converted to {@link ConnectionParams} here.
 */
public abstract class LinkParamsCallback extends BluetoothGattCallback {

    private static final LinkParamsCallbackCompanion Companion = new LinkParamsCallbackCompanion();

    /**
     * applied is true only when status is 0; status is also passed unchanged.
     */
    public abstract void onLinkParams(ConnectionParams params, boolean applied, int status);

    @Override
    public final void onConnectionUpdated(BluetoothGatt gatt, int intervalUnits, int latency, int timeoutUnits, int status) {
        gatt.getClass();
        // Interval units are 1.25 ms, so ×1250 gives microseconds (24 → 30000 µs = 30 ms). Timeout
        // units are 10 ms, so ×10 gives milliseconds (500 → 5000 ms).
        onLinkParams(new ConnectionParams(intervalUnits * 1250, latency, timeoutUnits * 10), status == 0, status);
    }
}
