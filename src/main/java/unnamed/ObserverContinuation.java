/*
 * Suspension frame for CoroutineRunner.execute. On resume it stores the result, sets label's sign
 * bit to mark a resumed call, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ObserverContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineRunner producer;

    public ObserverContinuation(CoroutineRunner coroutineRunner, Continuation continuation) {
        super(continuation);
        this.producer = coroutineRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.producer.execute(null, this);
    }
}
