/*
 * u records the value it receives, sets the top bit of label, then re-enters
 * P2pHelperKt.withConnection with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class P2pHelperContinuation extends ha1 {
    public ConnectionContext connection;
    public Object result;
    public int label;

    public P2pHelperContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return P2pHelperKt.withConnection(null, this);
    }
}
