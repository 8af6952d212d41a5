/*
 * Holds the locals that connectWithBackoff keeps across a suspension plus its resume label;
 * invokeSuspend stores the resumed result, sets the label's sign bit and re-enters
 * connectWithBackoff with null arguments and this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Suspension state for BluetoothMeshTransport.connectWithBackoff.
public final class ContinuationState3 extends ContinuationBase {
    public String spilledText;
    public PendingItem spilledItem;
    public int spilledInt;
    public Object result;
    public int label;
    public final BluetoothMeshTransport transport;

    public ContinuationState3(BluetoothMeshTransport transport, Continuation continuation) {
        super(continuation);
        this.transport = transport;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transport.connectWithBackoff(null, null, this);
    }
}
