/*
 * Resumption frame for GattConnector.connect, holding a BluetoothGatt and a GattOperation next to
 * result and label; invokeSuspend reenters connect with two nulls and itself.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import kotlin.coroutines.Continuation;

public final class GattConnectContinuation extends ContinuationBase {
    public BluetoothGatt gatt;
    public GattOperation operation;
    public Object result;
    public int label;
    public final GattConnector owner;

    public GattConnectContinuation(GattConnector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(null, null, this);
    }
}
