/*
 * Resume continuation for IoDispatcher3.poll: it saves the result, sets the sign bit of label, and
 * calls poll again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PollContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final IoDispatcher3 owner;

    public PollContinuation2(IoDispatcher3 ioDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = ioDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(null, this);
    }
}
