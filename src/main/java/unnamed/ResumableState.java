/*
 * Suspension frame for LoraProvisioner.handshake. It saves a string, a gatt and a long across
 * suspension, together with the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableState extends ContinuationBase {
    public String L$0;
    public LoraGatt L$1;
    public long J$0;
    public int label;
    public Object result;
    public final LoraProvisioner dispatcher;
    public int suspendFlags;

    public ResumableState(LoraProvisioner loraProvisioner, Continuation continuationBase) {
        super(continuationBase);
        this.dispatcher = loraProvisioner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so handshake reuses this frame and continues
        // from label; the null and 0 arguments only fill the parameters.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.dispatcher.handshake(null, null, 0, this);
    }
}
