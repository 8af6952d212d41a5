/*
 * Clock2 action that pushes a start and end float into a RangeAnimationState, and rebuilds the
 * holder's animation only when either value differs from what the holder already has.
 */
package unnamed;

public final class SetFloatsAction implements Clock2 {
    public final Float endValue;
    public final RangeSpec source;
    public final RangeAnimationState holder;
    public final Float startValue;

    public SetFloatsAction(Float f, RangeAnimationState draggableState2, Float f2, RangeSpec dragPriority) {
        this.startValue = f;
        this.holder = draggableState2;
        this.endValue = f2;
        this.source = dragPriority;
    }

    @Override
    public final Object evaluate() {
        // When both values match, nothing is rebuilt, so repeated evaluation with the same pair
        // keeps the running animation.
        if (!this.startValue.equals(this.holder.startValue) || !this.endValue.equals(this.holder.endValue)) {
            this.holder.startValue = this.startValue;
            this.holder.endValue = this.endValue;
            this.holder.animation = new RangeAnimation(this.source, ContextRunner.floatConverter, this.startValue, this.endValue, null);
            // Marks the holder invalid, clears completed and sets changed, so the new animation
            // counts as unfinished.
            this.holder.invalidation.state.setValue(Boolean.TRUE);
            this.holder.completed = false;
            this.holder.changed = true;
        }
        return UnitValue.INSTANCE;
    }
}
