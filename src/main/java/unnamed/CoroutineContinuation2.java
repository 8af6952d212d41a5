/*
 * Resumption object for RelaySyncWorker.sync: invokeSuspend stores the resumed result in value,
 * sets the high bit of state while keeping its lower bits, then calls sync again with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation2 extends ContinuationBase {
    public int state;
    public Object value;
    public final RelaySyncWorker coroutine;
    public CoroutineContinuation2(RelaySyncWorker worker, Continuation continuation) {
        super(continuation);
        coroutine = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        int i = state | Integer.MIN_VALUE;
        state = i;
        return this.coroutine.sync(null, this);
    }
}
