/*
 * Places a measured placeable during layout at an offset built from four packed parts: the current
 * value of an optional offset binding, a shift from the layout's resolved bounds, a pinned offset,
 * and the placeable's packed size. Each offset is a long holding two 32-bit halves that are added
 * separately. When the shared spec reports an expanded state, the bound offset is also written to
 * its frameCount.
 */
package unnamed;

public final class ViewportLayoutAction extends LambdaBase implements Logger2 {
    public final SharedBoundsLayout scope;
    public final DeferredValueBinding offsetHolder;
    public final long startTime;
    public final long endTime;
    public final ga8 placeable;
    public final long offsetPx;
    public final DrawScopeRef drawScope;

    public ViewportLayoutAction(SharedBoundsLayout layoutScope, DeferredValueBinding offsetBinding, long startTime, long endTime, long endTime2, ga8 placeable, long pinnedOffset, DrawScopeRef drawScope) {
        super(1);
        this.scope = layoutScope;
        this.offsetHolder = offsetBinding;
        this.startTime = startTime;
        this.endTime = endTime;
        this.placeable = placeable;
        this.offsetPx = pinnedOffset;
        this.drawScope = drawScope;
    }

    @Override
    public final Object invoke(Object receiver) {
        PlaceScope placeScope = (PlaceScope) receiver;
        SharedBoundsLayout layoutScope = this.scope;
        ExpandableState sharedSpec = layoutScope.sharedSpec;
        // A null binding counts as a zero offset.
        long currentOffsetPacked = this.offsetHolder != null ? ((PackedOffset) this.offsetHolder.getValue()).packed : 0L;
        sharedSpec.getExpandedState();
        sharedSpec.getExpandedState();
        long modifiedOffset = PackedOffset.sum(currentOffsetPacked, 0L);
        if (sharedSpec.getExpandedState()) {
            sharedSpec.frameCount = modifiedOffset;
        }
        long diff = 0L;
        FlowAdjuster adjuster = layoutScope.resolvedBounds;
        if (adjuster != null)
            diff = adjuster.compute(this.startTime, this.endTime, LayoutDirection.Ltr);
        long base = PackedOffset.sum(diff, modifiedOffset);
        long pinned = this.offsetPx;
        // The pinned offset is added half by half. The high halves are summed and shifted back up,
        // and the low halves are summed and masked to 32 bits so a carry cannot spill upward.
        // Example: base halves (10, 20) plus pinned (5, 7) give (15, 27), and the packed size is
        // then added to that.
        long combined = PackedOffset.sum((base >> 32) + (pinned >> 32) << 32 | (base & 0xFFFFFFFFL) + (pinned & 0xFFFFFFFFL) & 0xFFFFFFFFL, this.placeable.packedSize);
        // The placeable goes to place first, then placeWithLayer receives the combined offset, a
        // 0.0 float and the draw scope.
        placeScope.place(this.placeable);
        ga8 measurable = this.placeable;
        measurable.placeWithLayer(combined, 0.0F, this.drawScope);
        return UnitMarker.INSTANCE;
    }
}
