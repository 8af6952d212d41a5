/*
 * Saved state for a suspended BluetoothConnector.performHandshake call. Its fields keep the
 * device, hello info, name, address and start time across suspension points. invokeSuspend stores
 * the resumed value and re-enters the handshake with this object.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.coroutines.Continuation;

public final class BluetoothContinuation extends ContinuationBase {
    public BluetoothDevice device;
    public HelloInfo helloInfo;
    public String deviceName;
    public String deviceAddress;
    public long startTime;
    public Object result;
    public int label;
    public final BluetoothConnector scanner;

    public BluetoothContinuation(BluetoothConnector bluetoothConnector, Continuation completion) {
        super(completion);
        this.scanner = bluetoothConnector;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so performHandshake reuses it
        // and its saved fields instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.scanner.performHandshake(null, null, 0L, this);
    }
}
