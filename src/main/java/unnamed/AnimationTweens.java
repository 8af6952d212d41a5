/*
 * Chooses how an animation scope reaches a target float: animate uses a tween when the exit event,
 * or failing that the enter event, is a slide, fade, scale or shrink target, and jumps straight to
 * the value otherwise. Three shared tween specs are built once, and two of them use the same cubic
 * easing. Suspension of the underlying call is passed back to the caller unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class AnimationTweens {
    public static final TweenSpec LINEAR_SHORT;
    public static final TweenSpec EASED_LONG;
    public static final TweenSpec EASED_SHORT;

    static {
        CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
        LINEAR_SHORT = new TweenSpec(120, 0, LinearEasing.INSTANCE);
        EASED_LONG = new TweenSpec(150, 0, easing);
        EASED_SHORT = new TweenSpec(120, 0, easing);
    }

    public static final Object animate(AnimationScope scope, float value, Event event, Event exitEvent, Continuation continuation) {
        TweenSpec spec = null;
        // A non-null exitEvent always decides the result, even when it matches none of the four
        // types, so a FadeTarget exit with a ScaleTarget event gives LINEAR_SHORT, and an exit of
        // another type leaves spec null and snaps.
        if (exitEvent != null) {
            if (exitEvent instanceof SlideTarget || exitEvent instanceof FadeTarget || exitEvent instanceof ScaleTarget || exitEvent instanceof ShrinkTarget) {
                spec = LINEAR_SHORT;
            }
        } else if (event != null) {
            if (event instanceof SlideTarget || event instanceof FadeTarget) {
                spec = EASED_LONG;
            } else if (event instanceof ScaleTarget) {
                spec = EASED_SHORT;
            } else if (event instanceof ShrinkTarget) {
                spec = EASED_LONG;
            }
        }

        // When the call returns this marker it has suspended, so the marker is returned for the
        // caller to suspend too; any other result means it finished, and Unit is returned.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (spec != null) {
            Object outcome = AnimationScope.animateTo(scope, new FloatConstant(value), spec, null, continuation, 12);
            if (outcome == suspended) {
                return outcome;
            }
        } else {
            Object outcome = scope.snapTo(continuation, new FloatConstant(value));
            if (outcome == suspended) {
                return outcome;
            }
        }

        return Unit.INSTANCE;
    }
}
