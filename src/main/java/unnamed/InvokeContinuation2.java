/*
 * Coroutine frame for BluetoothMeshTransport.awaitScanDelay. t stores the resumed result, sets the
 * sign bit of label to mark the frame as resumed, and re-enters awaitScanDelay with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeContinuation2 extends ek2 {
    public Object result;
    public int label;
    public final BluetoothMeshTransport this$0;

    public InvokeContinuation2(BluetoothMeshTransport transport, Continuation continuation) {
        this$0 = transport;
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this$0.awaitScanDelay(this);
    }
}
