package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

// Compose stand-in: foundation's AnchoredDraggableState under the name SheetState gives it (ScrollSnapState; the
// in-tree copy stays out with the other Compose internals, scripts/left-out.txt). The stand-in lays nothing out, so
// no anchor gets a position unless a caller puts one in the table: a move to a target that has no position selects
// it at once, as the real state does; a move to a target that has one runs the caller's block with a drag scope that
// moves the offset, then settles on the target when confirmValueChange allows it.
public class ScrollSnapState {
    public final Object positionalThreshold;
    public final Object velocityThreshold;
    public final Object animationSpec;
    public final Logger2 confirmValueChange;
    /** The selected anchor (a MutableState, so a composable that reads it is composed again when it moves). */
    public final Object selectedAnchor;
    /** The current offset; NaN until it is set. */
    public final c38 offsetState = new c38(Float.NaN);
    final c38 velocityTracker = new c38(0.0F);
    final AnchorTable anchors = new AnchorTable();

    public ScrollSnapState(Object initialValue, Object positionalThreshold, Object velocityThreshold,
            Object animationSpec, Logger2 confirmValueChange) {
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.animationSpec = animationSpec;
        this.confirmValueChange = confirmValueChange;
        this.selectedAnchor = new ParcelableMutableState(initialValue, null);
    }

    public final c38 getVelocityTracker() {
        return velocityTracker;
    }

    public final AnchorTable getAnchors() {
        return anchors;
    }

    @SuppressWarnings("unchecked")
    public final Object animateToAnchor(Object target, MutatePriority priority, Object block, Continuation continuation) {
        if (anchors.positions.containsKey(target)) {
            OffsetDragger scope = (newOffset, lastKnownVelocity) -> {
                offsetState.set(newOffset);
                velocityTracker.set(lastKnownVelocity);
            };
            Object result = ((Function4<Object, Object, Object, Continuation, Object>) block).invoke(scope, anchors, target, continuation);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
            if (!Boolean.TRUE.equals(confirmValueChange.invoke(target))) return kotlin.Unit.INSTANCE;
        }
        ((ParcelableMutableState) selectedAnchor).setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
