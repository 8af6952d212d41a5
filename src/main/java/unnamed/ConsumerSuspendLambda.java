package unnamed;

import kotlin.Unit;

/**
 * Three-argument suspend lambda whose whole effect is to decrement its owner's active counter. The
 * sink and cause arguments are cast but never used. Each invoke runs invokeSuspend directly and
 * returns Unit.
 */
public final class ConsumerSuspendLambda extends SuspendLambda2 implements Callback {
    public final ActiveCounter owner;

    public ConsumerSuspendLambda(ActiveCounter activeCounter, CoroutineContinuation continuation) {
        // The 3 is this lambda's arity, matching the three arguments taken by invoke.
        super(3, continuation);
        this.owner = activeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowSink sink = (FlowSink) obj;
        Throwable cause = (Throwable) obj2;
        CoroutineContinuation continuation = (CoroutineContinuation) obj3;
        // Builds a fresh instance bound to the given continuation, so the owner, and with it the
        // counter, is shared across calls.
        ConsumerSuspendLambda lambda = new ConsumerSuspendLambda(this.owner, continuation);
        Unit unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Each invocation lowers the shared count by exactly one.
        this.owner.activeCount.decrementAndGet();
        return UnitValue.INSTANCE;
    }
}
