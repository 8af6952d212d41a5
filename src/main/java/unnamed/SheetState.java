/*
 * State holder for a sheet that moves between Hidden, PartiallyExpanded and Expanded values.
 * Positions and the current selection live in a ScrollSnapState built at construction. Each move
 * first asks the anchors callback with the target value, and animates only if it answers true. The
 * move then goes through animateTo, which uses the current drag velocity and one of two snap
 * configs: expandedTarget for show and expand, hiddenTarget for hide and partialExpand. Every move
 * method is a suspend-style call that returns COROUTINE_SUSPENDED while it waits and
 * UnitMarker.INSTANCE when done.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class SheetState {
    public final boolean skipPartiallyExpanded;
    public final Logger2 anchors;
    public TransportHandle currentTarget;
    public final ScrollSnapState state;
    public TransportHandle expandedTarget;
    public TransportHandle hiddenTarget;

    /**
     * Rejects PartiallyExpanded as the start value when skipPartiallyExpanded is set. Otherwise it
     * hands the same anchors callback to both this object and the ScrollSnapState. expandedTarget
     * and hiddenTarget are created as two separate config objects.
     */
    public SheetState(final boolean skipPartiallyExpanded, final Clock clock, final Clock clock2, final SheetValue initialValue, final Logger2 anchors) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.anchors = anchors;
        if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
            Logger3.throwIllegalArgument("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        } else {
            this.currentTarget = SheetAnimationDefaults.spec;
            this.state = new ScrollSnapState(initialValue, new WrappedClock(clock, (byte)13), clock2, new DeferredTask(this, (byte)11), anchors);
            this.expandedTarget = ChatScreenHelpers.createSnapConfig();
            this.hiddenTarget = ChatScreenHelpers.createSnapConfig();
        }
    }

    /**
     * Velocity is read from the tracker before the animation starts and passed to PulseAnimation
     * with the chosen config. A suspended animation returns COROUTINE_SUSPENDED so the caller
     * suspends too; any other result is dropped in favour of UnitMarker.INSTANCE.
     */
    public static Object animateTo(final SheetState sheetState, final SheetValue targetValue, final TransportHandle anchor, final Continuation continuation) {
        float velocity = sheetState.state.getVelocityTracker().g();
        final ScrollSnapState scrollSnapState = sheetState.state;
        PulseAnimation animation = new PulseAnimation(sheetState, velocity, anchor);
        Object result = scrollSnapState.animateToAnchor(targetValue, MutatePriority.Default, animation, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return UnitMarker.INSTANCE;
        }
    }

    public final Object hide(Continuation continuation) {
        // If the callback answers false for Hidden, hide returns at once without animating. The
        // Boolean cast throws if the callback returns null or a non-Boolean, and the same holds in
        // the other move methods.
        if ((Boolean)this.anchors.invoke(SheetValue.Hidden)) {
            Object result = animateTo(this, SheetValue.Hidden, this.hiddenTarget, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return UnitMarker.INSTANCE;
    }

    public final Object partialExpand(Continuation continuation) {
        // With skipPartiallyExpanded set, this is an illegal-state error rather than a silent
        // no-op. Otherwise the animation uses hiddenTarget, the same config hide uses.
        if (!this.skipPartiallyExpanded) {
            if ((Boolean)this.anchors.invoke(SheetValue.PartiallyExpanded)) {
                Object result = animateTo(this, SheetValue.PartiallyExpanded, this.hiddenTarget, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }

            return UnitMarker.INSTANCE;
        } else {
            Logger3.throwIllegalState("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
    }

    public final Object show(Continuation continuation) {
        Logger2 confirm = this.anchors;
        SheetValue target = SheetValue.PartiallyExpanded;
        Map anchorMap = this.state.getAnchors().positions;
        // show prefers PartiallyExpanded but falls back to Expanded when the anchor positions lack
        // that entry, so a sheet whose anchors hold only Hidden and Expanded opens fully. The
        // callback is asked only about the target finally chosen.
        if (!anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
            target = SheetValue.Expanded;
        }

        if ((Boolean)confirm.invoke(target)) {
            Object result = animateTo(this, target, this.expandedTarget, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return UnitMarker.INSTANCE;
    }

    public final Object expand(Continuation continuation) {
        Logger2 confirm = this.anchors;
        SheetValue target = SheetValue.Expanded;
        if ((Boolean)confirm.invoke(target)) {
            Object result = animateTo(this, target, this.expandedTarget, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return UnitMarker.INSTANCE;
    }

    public final boolean isVisible() {
        // Any selected anchor other than Hidden counts as visible, so both PartiallyExpanded and
        // Expanded return true.
        return ((ParcelableMutableState)this.state.selectedAnchor).getValue() != SheetValue.Hidden;
    }
}
