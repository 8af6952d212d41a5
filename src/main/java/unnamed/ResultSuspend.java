/*
 * Six-parameter suspend lambda that builds a PendingRecord from the source's kind, a HealthState,
 * the sizes of two sets and two flags. invoke copies the arguments into a fresh instance bound to
 * the caller's continuation and runs it at once. invokeSuspend has no suspension point, so the
 * record is returned directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ResultSuspend extends TypedContinuation implements SixArgInvoker {
    public final BlobStore source;
    public Set fromSet;
    public Set toSet;
    public HealthState stateCell;
    public boolean flagA;
    public boolean flagB;

    public ResultSuspend(BlobStore source, Continuation continuation) {
        super(6, continuation);
        this.source = source;
    }

    @Override
    public final Object invoke(Object fromSet, Object toSet, Object stateCell, Object flagA, Object flagB, Serializable continuation) {
        // A new frame per call leaves this instance's own fields untouched, so one instance can be
        // invoked repeatedly.
        ResultSuspend resultSuspend = new ResultSuspend(this.source, (Continuation)continuation);
        resultSuspend.fromSet = (Set) fromSet;
        resultSuspend.toSet = (Set)toSet;
        resultSuspend.stateCell = (HealthState) stateCell;
        // Unboxing throws NullPointerException if a flag is null.
        resultSuspend.flagA = (Boolean) flagA;
        resultSuspend.flagB = (Boolean) flagB;

        return resultSuspend.invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Set fromSet = this.fromSet;
        Set toSet = this.toSet;
        HealthState stateCell = this.stateCell;
        boolean flagA = this.flagA;
        boolean flagB = this.flagB;
        // A failed result is rethrown before any record is built.
        ResultKt.throwOnFailure(result);
        return new PendingRecord(this.source.getKind(), stateCell, fromSet.size(), toSet.size(), flagA, flagB, 448);
    }
}
