/*
 * Exposes an animated value whose target comes from the owner's current transition segment. Each
 * getValue call pushes the segment's mapped target and spec into the animation holder, then reads
 * the holder's value state. valueFor maps a state to a value, and specFor maps the segment to a
 * TransportHandle spec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeferredValueBinding implements FloatState {

    public final LazyBindingHolder owner;

    public final AnimationStateHolder animation;

    public Function1 specFor;

    public Function1 valueFor;

    public DeferredValueBinding(LazyBindingHolder owner, AnimationStateHolder animation, Function1 specFor, Function1 valueFor) {
        this.owner = owner;
        this.animation = animation;
        this.specFor = specFor;
        this.valueFor = valueFor;
    }

    public final void update(SegmentInfo segment, Object obj, SpecOverride override) {
        Object target = this.valueFor.invoke(segment.targetState());
        // While the owner's transition state is seeking, both the initial and the target value are
        // taken from the segment, and obj and override are not used on that path.
        boolean seeking = this.owner.transitionState.isSeeking();
        AnimationStateHolder animation = this.animation;
        if (seeking) {
            animation.updateInitialAndTarget(this.valueFor.invoke(segment.initialState()), target, (TransportHandle) this.specFor.invoke(segment));
            return;
        }
        animation.updateTarget(target, (TransportHandle) this.specFor.invoke(segment), obj, override);
    }

    @Override
    public final Object getValue() {
        // Reads always pass null for obj and override.
        update(this.owner.transitionState.segment(), null, null);
        return this.animation.valueState.getValue();
    }
}
