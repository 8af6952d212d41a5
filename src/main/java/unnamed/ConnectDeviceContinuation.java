/*
 * Keeps the suspended state of a MeshGattConnector.connectDevice call, including a peer saved in
 * L$0. On resumption it records the result, sets the top bit of label and re-enters connectDevice,
 * passing a null peer and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link MeshGattConnector#connectDevice}.
 */
public final class ConnectDeviceContinuation extends ContinuationBase {
    public MeshPeer L$0;
    public Object result;
    public int label;
    public final MeshGattConnector this$0;

    public ConnectDeviceContinuation(final MeshGattConnector meshGattConnector, final Continuation continuation) {
        super(continuation);
        this.this$0 = meshGattConnector;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectDevice(null, this);
    }
}
