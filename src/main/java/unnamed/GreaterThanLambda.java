/*
 * A three-argument suspend function that tests whether its first long is greater than its second.
 * invoke builds a fresh instance holding both values and the continuation, then resumes it at
 * once, so the comparison completes without suspending.
 */
package unnamed;

import kotlin.Unit;

public final class GreaterThanLambda extends TypedContinuation implements SuspendFunction3 {
    public long first;
    public long second;

    public GreaterThanLambda() {
        super(3, null);
    }

    public GreaterThanLambda(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = ((Number) obj).longValue();
        long j2 = ((Number) obj2).longValue();
        SuspendContinuation continuation = (SuspendContinuation) obj3;
        GreaterThanLambda lambda = new GreaterThanLambda(3, continuation);
        lambda.first = j;
        lambda.second = j2;
        return lambda.resume(Unit.INSTANCE);
    }

    @Override
    public final Object resume(Object obj) {
        long j = this.first;
        long j2 = this.second;
        // A failure result passed to resume is rethrown before the comparison happens. Otherwise,
        // for example, 5 and 3 give true, and 3 and 3 give false.
        ResultChecks.throwOnFailure(obj);
        return j > j2;
    }
}
