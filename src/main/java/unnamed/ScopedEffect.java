/*
 * Handles drag gestures for a Session. drag runs the given block through the session target as
 * user input. Drag start and stop launch undispatched coroutines in the node's scope. Both need
 * the node enabled and their callback different from its no-op default; stop also needs an
 * interaction source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedEffect extends Session {
    public SessionResult scope;
    public boolean shouldDispatch;
    public Callback dispatcherA;
    public Callback dispatcherB;

    @Override
    public final Object drag(TimestampedFlag timestampedFlag, Continuation resumeHandle) {
        // With no interaction source, the drag does nothing and completes with Unit.
        InteractionHandle handle = this.interactionSource;
        if (handle != null) {
            SessionResult session = this.scope;
            SuspendBlock block = new SuspendBlock(timestampedFlag, this, handle, null, (byte) 8);
            DragTarget target = (DragTarget) session.target;
            Object obj = target.run(Payload.UserInput, new DragBlock(session, block, null), resumeHandle);
            // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result
            // completes the drag with Unit.
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean startDragImmediately() {
        return this.shouldDispatch;
    }

    @Override
    public final void onDragStarted(long j) {
        // A dispatcherA equal to the ON_START default launches nothing. UNDISPATCHED runs the
        // block at once on the calling thread until its first suspension.
        if (this.isEnabled && !Objects2.areEqual(this.dispatcherA, NoOpCallbacks.ON_START)) {
            CoroutineScope coroutineScope = getCoroutineScope();
            BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new DragStartBlock(this, j, null), 1);
        }
    }

    @Override
    public final void onDragStopped(StopEvent stopEvent) {
        if (this.isEnabled && !Objects2.areEqual(this.dispatcherB, NoOpCallbacks.ON_STOP)) {
            InteractionHandle handle = this.interactionSource;
            if (handle != null) {
                CoroutineScope coroutineScope = getCoroutineScope();
                BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SuspendBlock(this, stopEvent, handle, null, (byte) 9), 1);
            }
        }
    }

    public ScopedEffect(Callback3 callbackA, boolean shouldDispatch, MessageBuffer dispatcherA, InteractionHandle dispatcherB) {
        super(callbackA, shouldDispatch, dispatcherA, dispatcherB);
    }
}
