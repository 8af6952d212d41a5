/*
 * Pointer-input handler that bundles drag callbacks and a movement threshold and runs them as a
 * DragGestureBlock inside the given pointer input scope. The constructor only stores the
 * callbacks; each invoke builds a new block from the stored values and hands it to runWithScope
 * with the caller's continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final RenderGate renderGate;
    public final Listener listener;
    public final Clock onDragStart;
    public final float threshold;
    public final Clock onDragEnd;
    public final Clock onDragCancel;
    public final Logger2 onDrag;

    public DragGestureHandler(RenderGate renderGate, Listener listener, Clock onDragStart, float threshold, Clock onDragEnd, Clock onDragCancel, Logger2 onDrag) {
        this.renderGate = renderGate;
        this.listener = listener;
        this.onDragStart = onDragStart;
        this.threshold = threshold;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.onDrag = onDrag;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(RequestClient pointerInputScope, Continuation continuation) {
        Logger2 onDrag = this.onDrag;
        RenderGate renderGate = this.renderGate;
        Listener listener = this.listener;
        Clock onDragStart = this.onDragStart;
        float threshold = this.threshold;
        Clock onDragEnd = this.onDragEnd;
        Clock onDragCancel = this.onDragCancel;
        DragGestureBlock block = new DragGestureBlock(renderGate, listener, onDragStart, threshold, onDragEnd, onDragCancel, onDrag, null);
        // runWithScope may suspend: the suspended marker is returned as is so the caller's
        // coroutine can be resumed later, and any other outcome is replaced by Unit, so the
        // block's own result never reaches the caller.
        Object outcome = ((ClientAccess) pointerInputScope).runWithScope(continuation, block);
        if (outcome == CoroutineMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
