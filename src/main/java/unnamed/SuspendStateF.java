/*
 * Continuation state for BluetoothMeshTransport.connectLoop; invokeSuspend stores its argument in
 * parent.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateF extends ContinuationBase {
    public Object parent;
    public int label;
    public final BluetoothMeshTransport transport;

    public SuspendStateF(BluetoothMeshTransport bluetoothMeshTransport, Continuation continuationBase) {
        super(continuationBase);
        this.transport = bluetoothMeshTransport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.parent = obj;
        // Sets label's sign bit, then calls connectLoop again with this state as its only
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.transport.connectLoop(this);
    }
}
