/*
 * Continuation for IoDispatcher3.poll. invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters poll with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithPoll extends ContinuationBase {
    public Object result;
    public int label;
    public final IoDispatcher3 dispatcher;

    public ResumeWithPoll(IoDispatcher3 dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= Integer.MIN_VALUE;
        return dispatcher.poll(null, this);
    }
}
