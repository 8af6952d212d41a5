/*
 * Packs three suspend lambdas into one class, with caseId choosing the body. invoke casts its
 * arguments for that case, builds a fresh instance with the same caseId and the caller's
 * continuation, and calls its invokeSuspend at once with UnitMarker.INSTANCE. Every invokeSuspend
 * case only passes the result to ResultKt.checkResult and returns UnitMarker.INSTANCE, and invoke
 * yields UnitMarker.INSTANCE in every case.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchSuspendLambda extends TypedContinuation implements SuspendFunction3 {
    public final byte caseId;

    public SwitchSuspendLambda(int arity, Continuation continuation, byte caseId) {
        super(arity, continuation);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object receiver, Object other, Object continuation) {
        // caseId 0 expects a CoroutineScope and a PackedOffset, 1 a CoroutineScope and a Number,
        // any other value a PresenceUpdate and a PackedOffset; a wrong type throws
        // ClassCastException before any body runs.
        return switch (this.caseId) {
            case 0 -> {
                CoroutineScope scope = (CoroutineScope) receiver;
                long packed = ((PackedOffset) other).packedValue;
                Continuation cont = (Continuation) continuation;
                new SwitchSuspendLambda(3, cont, (byte) 0).invokeSuspend(UnitMarker.INSTANCE);
                yield UnitMarker.INSTANCE;
            }
            case 1 -> {
                CoroutineScope scope = (CoroutineScope) receiver;
                float value = ((Number) other).floatValue();
                Continuation cont = (Continuation) continuation;
                new SwitchSuspendLambda(3, cont, (byte) 1).invokeSuspend(UnitMarker.INSTANCE);
                yield UnitMarker.INSTANCE;
            }
            default -> {
                PresenceUpdate presence = (PresenceUpdate) receiver;
                long packed = ((PackedOffset) other).packedValue;
                Continuation cont = (Continuation) continuation;
                new SwitchSuspendLambda(3, cont, (byte) 2).invokeSuspend(UnitMarker.INSTANCE);
                yield UnitMarker.INSTANCE;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseId) {
            case 0 -> {
                ResultKt.checkResult(result);
                return UnitMarker.INSTANCE;
            }
            case 1 -> {
                ResultKt.checkResult(result);
                return UnitMarker.INSTANCE;
            }
            default -> {
                ResultKt.checkResult(result);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
