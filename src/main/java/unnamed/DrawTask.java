/*
 * Runs one of three actions for a SwapLayoutNode, chosen by kind. Kind 0 places the node's second
 * placeable and kind 1 its first, each aligned inside its stored size by the transition scope's
 * content alignment in left-to-right direction. Any other kind takes a TransitionSegment and
 * returns a MotionSpec from ChatScreenHelpers.createProgressConfig. Each call reads the node's
 * fields as they are at call time, not as they were at construction.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class DrawTask extends ArityFunction implements Logger2 {
    public final byte kind;
    public final SwapLayoutNode owner;

    /**
     * The byte picks the action as given: 0 and 1 place content, and any other value builds a
     * spec.
     */
    public DrawTask(SwapLayoutNode node, byte b) {
        super(1);
        this.kind = b;
        this.owner = node;
    }

    /**
     * The long argument is not kept; this form always sets kind 2, the spec branch.
     */
    public DrawTask(SwapLayoutNode node, long j) {
        super(1);
        this.kind = (byte) 2;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = UnitResult.INSTANCE;
        SwapLayoutNode node = this.owner;
        switch (b) {
            case 0: {
                PlaceScope scope = (PlaceScope) obj;
                Measurable measurable = node.secondPlaceable;
                long size = node.secondSize;
                Aligner aligner = node.transitionScope.contentAlignment;
                int width = measurable.width;
                // Width in the high 32 bits, height in the low 32 bits
                PlaceScope.place(scope, measurable, aligner.align(measurable.height & 0xffffffffL | (long) width << 32, size, LayoutDirection3.Ltr));
                return unit;
            }
            case 1: {
                PlaceScope scope2 = (PlaceScope) obj;
                Measurable measurable2 = node.firstPlaceable;
                long size2 = node.firstSize;
                Aligner aligner2 = node.transitionScope.contentAlignment;
                // Mirror of the case above for the first placeable and firstSize, with the same
                // packing.
                int width2 = measurable2.width;
                PlaceScope.place(scope2, measurable2, aligner2.align(measurable2.height & 0xffffffffL | (long) width2 << 32, size2, LayoutDirection3.Ltr));
                return unit;
            }
            default: {
                TransitionSegment segment = (TransitionSegment) obj;
                if (!Equality.areEqual(segment.initialState(), node.transitionScope.currentState())) {
                    FloatState initialSize = (FloatState) node.transitionScope.targetSizes.lookup(segment.initialState());
                    if (initialSize != null) {
                        long packed = ((PackedSize) initialSize.getValue()).packed;
                    }
                }
                FloatState targetSize = (FloatState) node.transitionScope.targetSizes.lookup(segment.targetState());
                if (targetSize != null) {
                    long packed = ((PackedSize) targetSize.getValue()).packed;
                }
                // Both branches pass 0.0f and 400.0f to createProgressConfig; a non-null
                // sizeAnimation value adds a PackedSize and passes 1, otherwise null and 5 are
                // passed.
                MotionSpec spec;
                if ((ResizeSpec) node.sizeAnimation.getValue() != null) {
                    Map thresholds = ThresholdTable.VALUES;
                    spec = ChatScreenHelpers.createProgressConfig(0.0f, 400.0f, new PackedSize(4294967297L), 1);
                } else {
                    spec = ChatScreenHelpers.createProgressConfig(0.0f, 400.0f, null, 5);
                }
                // The spec is returned in place of UnitResult.INSTANCE, which only the placement
                // cases return.
                return spec;
            }
        }
    }
}
