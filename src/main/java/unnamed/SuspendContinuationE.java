/*
 * Continuation for IoDispatcher3.dispatch that carries only the result and the label. On resume,
 * invokeSuspend stores the delivered value, flags the label and calls dispatch again with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationE extends ContinuationBase {
    public Object result;
    public int label;
    public final IoDispatcher3 owner;

    public SuspendContinuationE(IoDispatcher3 ioDispatcher3, Continuation continuation) {
        super(continuation);
        this.owner = ioDispatcher3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.dispatch(null, this);
    }
}
