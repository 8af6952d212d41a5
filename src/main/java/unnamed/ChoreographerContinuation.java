/*
 * Runs a small suspend body chosen by kind, packaged as a two-argument function. invoke casts its
 * first argument to the type that kind expects, calls create to get a fresh instance bound to the
 * continuation given as the second argument, then runs invokeSuspend on that instance. Kind 0
 * yields the calling thread's Choreographer. Kinds 1 to 3 only rethrow a failed result and yield
 * UnitMarker.INSTANCE.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerContinuation extends TypedContinuation implements Function2 {
    /**
     * Picks the branch in create, invoke and invokeSuspend. Values 0, 1 and 2 have their own
     * branches; any other value behaves as 3, and create turns it into 3.
     */
    public final byte kind;

    public ChoreographerContinuation(int i, CoroutineFrame continuation, byte kind) {
        super(i, continuation);
        this.kind = kind;
    }

    /**
     * Kind 0 with a null continuation: a template whose invoke and create produce the instances
     * that actually run.
     */
    public ChoreographerContinuation() {
        super(2, (CoroutineFrame) null);
        this.kind = 0;
    }

    @Override
    public final CoroutineFrame create(CoroutineFrame continuation, Object value) {
        // The value argument is ignored. Each copy keeps this kind and passes 2 to the superclass,
        // so an instance of kind 7 yields a copy of kind 3.
        switch (this.kind) {
            case 0:
                return new ChoreographerContinuation(2, continuation, (byte) 0);
            case 1:
                return new ChoreographerContinuation(2, continuation, (byte) 1);
            case 2:
                return new ChoreographerContinuation(2, continuation, (byte) 2);
            default:
                return new ChoreographerContinuation(2, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.kind) {
            case 0:
                // Only kind 0 returns what invokeSuspend produced, the Choreographer. The casts to
                // CoroutineScope, TickSource and SizeLimit still throw ClassCastException on a
                // wrong first argument, even though create never reads it.
                return ((ChoreographerContinuation) create((CoroutineFrame) value2, (CoroutineScope) value)).invokeSuspend(UnitMarker.INSTANCE);
            case 1:
                ((ChoreographerContinuation) create((CoroutineFrame) value2, (TickSource) value)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 2:
                ((ChoreographerContinuation) create((CoroutineFrame) value2, (SizeLimit) value)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            default:
                ((ChoreographerContinuation) create((CoroutineFrame) value2, (SizeLimit) value)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        byte b = this.kind;
        Unit unitMarker = UnitMarker.INSTANCE;
        switch (b) {
            case 0:
                ResultChecks.throwOnFailure(value);
                // Choreographer.getInstance is per thread and throws IllegalStateException when
                // the calling thread has no Looper, so this kind must run on a looper thread.
                return Choreographer.getInstance();
            case 1:
                ResultChecks.throwOnFailure(value);
                return unitMarker;
            case 2:
                ResultChecks.throwOnFailure(value);
                return unitMarker;
            default:
                ResultChecks.throwOnFailure(value);
                return unitMarker;
        }
    }
}
