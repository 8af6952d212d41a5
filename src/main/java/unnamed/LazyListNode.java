/*
 * Layout node for a lazy list that measures its one child and takes its size. It also decides
 * whether beyond-bounds layout can extend in a given direction code. canLayoutBeyondBounds first
 * rejects codes that cross the list's orientation. It then uses isReverseLayout to pick which end
 * of the interval to test against the item count from prefetchState's list state.
 */
package unnamed;

public final class LazyListNode extends ComposeBase implements LayoutModifier {
    public static final LazyListElement ELEMENT = new LazyListElement();
    public PrefetchState prefetchState;
    public MeasuredState measuredState;
    public boolean reverseLayout;
    public Orientation3 orientation;

    /**
     * Codes 5 and 6 are refused for a Horizontal list and 3 and 4 for a Vertical one; 1 and 2 pass
     * in either orientation. Any other code logs an illegal argument and yields false.
     */
    public final boolean canLayoutBeyondBounds(BoundsInterval interval, int direction) {
        if (!BeyondBoundsDirections.matches(direction, 5) && !BeyondBoundsDirections.matches(direction, 6)) {
            if (!BeyondBoundsDirections.matches(direction, 3) && !BeyondBoundsDirections.matches(direction, 4)) {
                if (!BeyondBoundsDirections.matches(direction, 1) && !BeyondBoundsDirections.matches(direction, 2)) {
                    Logger3.illegalArgument("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
            } else if (this.orientation == Orientation3.Vertical) {
                return false;
            }
        } else if (this.orientation == Orientation3.Horizontal) {
            return false;
        }

        // Example with 10 items and the interval 3..9: a direction toward the end checks 9 < 9 and
        // gives false, while one toward the start checks 3 > 0 and gives true.
        boolean canScroll;
        if (this.isReverseLayout(direction)) {
            canScroll = interval.end < this.prefetchState.listState.layoutInfo().totalItemsCount - 1;
        } else {
            canScroll = interval.start > 0;
        }

        return canScroll;
    }

    /**
     * Answers whether the direction points toward higher item indices, which canLayoutBeyondBounds
     * then checks against the interval's end. Code 1 is false and 2 is true; 5 follows
     * reverseLayout and 6 inverts it.
     */
    public final boolean isReverseLayout(int direction) {
        boolean result;
        if (BeyondBoundsDirections.matches(direction, 1)) {
            result = false;
        } else if (BeyondBoundsDirections.matches(direction, 2)) {
            result = true;
        } else if (BeyondBoundsDirections.matches(direction, 5)) {
            result = this.reverseLayout;
        } else if (BeyondBoundsDirections.matches(direction, 6)) {
            result = !this.reverseLayout;
        } else if (BeyondBoundsDirections.matches(direction, 3)) {
            // For code 3, layout direction ordinal 0 follows reverseLayout and ordinal 1 inverts
            // it; code 4 below mirrors this. Any other ordinal logs and gives false.
            int ordinal = EffectUtils.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                result = this.reverseLayout;
            } else if (ordinal == 1) {
                result = !this.reverseLayout;
            } else {
                Logger3.noWhenBranchMatched();
                result = false;
            }
        } else {
            if (!BeyondBoundsDirections.matches(direction, 4)) {
                Logger3.illegalArgument("Lazy list does not support beyond bounds layout for the specified direction");
                result = false;
            } else {
                int ordinal = EffectUtils.requireLayoutNode(this).layoutDirection.ordinal();
                if (ordinal == 0) {
                    result = !this.reverseLayout;
                } else if (ordinal == 1) {
                    result = this.reverseLayout;
                } else {
                    Logger3.noWhenBranchMatched();
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public final si6 e(MeasureScope scope, mi6 measurable, long constraints) {
        // The child is measured with the incoming constraints unchanged. Its s and X are reported
        // as this node's width and height with an empty map, so the node takes exactly the child's
        // size.
        ga8 placeable = measurable.q(constraints);
        int width = placeable.s;
        int height = placeable.X;

        PlaceableLambda placeableBlock = new PlaceableLambda(placeable, (byte) 4);
        return scope.Q(width, height, EmptyMap.s, placeableBlock);
    }
}
