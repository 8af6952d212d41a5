/*
 * Holds the state of a suspended CoroutineSource.resume call. Each resume stores the result, sets
 * the sign bit of flags and calls resume again, passing this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends ContinuationBase {
    public Object result;
    public int flags;
    public final CoroutineSource source;

    public ResultContinuation3(CoroutineSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.source.resume(null, this);
    }
}
