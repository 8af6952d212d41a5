/*
 * Layout modifier that animates a child's size. When scope.i0() is true it records the constraints
 * and the measured size; otherwise it animates from the recorded size toward the new one and lays
 * out at the current animated size. Sizes are packed into one long, with width in the high 32 bits
 * and height in the low 32 bits. The animation state is kept in stateHolder across measures, and
 * detachNode and resetNode clear it and the recorded size.
 */
package unnamed;

public final class OffsetAnimation extends IntrinsicModifier {
    public boolean isAnimating;
    public long lastOffset;
    public long lastTarget;
    public SizeAnimationSpec spec;
    public final ParcelableMutableState stateHolder;

    public OffsetAnimation(SizeAnimationSpec spec0) {
        this.spec = spec0;
        // Sentinel that measureNode compares against with PackedSize.same to mean no size has been
        // recorded yet.
        this.lastOffset = -9223372034707292160L;
        this.lastTarget = ConstraintsFactory.create(0, 0, 0, 0, 15);
        this.stateHolder = Ranges.stateOf(null);
    }

    @Override
    public final void resetNode() {
        // After a reset, the next measure falls back to the freshly measured size as its starting
        // point.
        this.lastOffset = -9223372034707292160L;
        this.isAnimating = false;
    }

    @Override
    public final void detachNode() {
        // Dropping the state makes the next measure build a new SizeAnimationState.
        this.stateHolder.setValue(null);
    }

    @Override
    public final LayoutResult measureNode(ti6 scope, ChildLayout measurable, long constraints) {
        ga8 placeable;
        if(scope.i0()) {
            this.lastTarget = constraints;
            this.isAnimating = true;
            placeable = measurable.measureChild(constraints);
        }
        else {
            // Once a target has been recorded, later measures keep using it instead of the
            // incoming constraints.
            placeable = measurable.measureChild((this.isAnimating ? this.lastTarget : constraints));
        }
        long width = (long)placeable.s;
        long height = (long)placeable.X;
        // width in the high 32 bits, height in the low 32 bits
        long size = width << 0x20 | height & 0xFFFFFFFFL;
        long measuredSize = size;
        if(scope.i0()) {
            this.lastOffset = size;
        }
        else {
            long fromSize;
            // While lastOffset still holds the sentinel, the freshly measured size is used as the
            // starting size.
            if(PackedSize.same(this.lastOffset, -9223372034707292160L)) {
                fromSize = size;
            }
            else {
                fromSize = this.lastOffset;
            }
            ParcelableMutableState holder = this.stateHolder;
            SizeAnimationState state = (SizeAnimationState)holder.getValue();
            if(state != null) {
                FloatSink animatable = state.animatable;
                // z is true when the animation has stopped at a value different from fromSize.
                boolean z = !PackedSize.same(fromSize, ((PackedSize)animatable.currentValue()).packed) && !((Boolean)animatable.isRunningState.getValue()).booleanValue();
                // A new animation is launched when fromSize differs from the target, or when the
                // animation has stopped away from it; startSize is set to the current value first.
                if(!PackedSize.same(fromSize, ((PackedSize)animatable.targetState.getValue()).packed) || z) {
                    state.startSize = ((PackedSize)animatable.currentValue()).packed;
                    mb7.x(this.nodeScope(), null, null, new ReportBlock(state, fromSize, this, null), 3);
                }
            }
            else {
                // The first state starts its animatable at fromSize, so nothing jumps on the first
                // measure.
                state = new SizeAnimationState(new FloatSink(new PackedSize(fromSize), LazyFactory.SIZE_CONVERTER, new PackedSize(0x100000001L), 8), fromSize);
            }
            holder.setValue(state);
            // The current animated size is clamped to the incoming constraints before it is used
            // for layout.
            size = ConstraintsFactory.constrain(constraints, ((PackedSize)state.animatable.currentValue()).packed);
        }
        int layoutWidth = (int)(size >> 0x20);
        int layoutHeight = (int)(size & 0xFFFFFFFFL);
        // Layout uses the animated size, while SizePlacement also receives the size measured
        // directly.
        return scope.Q(layoutWidth, layoutHeight, vo3.s, new SizePlacement(this, measuredSize, layoutWidth, layoutHeight, scope, placeable));
    }
}
