/*
 * Suspendable two-argument predicate that tests whether a long differs from a fixed target. invoke
 * builds a fresh instance with position set to the value and runs it straight away. With target 5,
 * invoke(7L, c) gives true and invoke(5L, c) gives false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NotEqualToSuspend extends TypedContinuation implements BinaryFunction {
    public long position;
    public final long target;

    public NotEqualToSuspend(long target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        // A new instance is created for each call, so concurrent calls never share the same
        // position.
        return ((NotEqualToSuspend) create((Continuation) obj2, longValue)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        NotEqualToSuspend notEqualToSuspend = new NotEqualToSuspend(this.target, continuation);
        notEqualToSuspend.position = ((Number) value).longValue();
        return notEqualToSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j = this.position;
        // Rethrows the failure if the result passed in is a failed one, before anything is
        // compared.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(j != this.target);
    }
}
