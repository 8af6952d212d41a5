/*
 * Layout node wrapper for a SemanticsNode that forwards intrinsic sizing, measuring, alignment
 * queries and hit testing to the node and its children. It owns a LayoutState tail pointing back
 * to itself and holds a LayoutDelegate, created up front when the node has a lookahead root or
 * later through ensureDelegate. Measuring resets each child's usage before running the node's
 * measure policy, and alignment lookups go to the delegate when one exists and otherwise lay out
 * children so alignment values are filled in.
 */
package unnamed;

public final class LayoutNodeWrapper extends BaseLayoutNode {
    public static final PaintConfig boundsPaint;
    public final LayoutState layoutState;
    public LayoutDelegate delegate;

    static {
        // Shared paint for drawing bounds, set up once for the class: 1-pixel stroke width, style
        // 1 and the default bounds color.
        final PaintConfig paint = FlowSharing.createPaint();
        final int marker = PaintDefaults.marker;
        paint.setColor(PaintDefaults.boundsColor);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    public LayoutNodeWrapper(final SemanticsNode node) {
        super(node);
        final LayoutState state = new LayoutState();
        state.mode = 0;
        this.layoutState = state;
        this.layoutState.owner = this;
        // Only nodes with a lookahead root start out with a delegate; the rest get one on demand.
        if (node.lookaheadRoot != null) {
            this.delegate = new LayoutDelegate(this);
        }
    }

    @Override
    public final int maxIntrinsicHeight(final int n) {
        return this.node.intrinsics().maxIntrinsicHeight(n);
    }

    @Override
    public final void ensureDelegate() {
        // Creates the delegate lazily and never replaces one that already exists, so repeated
        // calls keep the same instance.
        if (this.delegate == null) {
            this.delegate = new LayoutDelegate(this);
        }
    }

    @Override
    public final void placeAt(final long position, final float zIndex, final LayerBlock layerBlock) {
        this.placeSelf(position, zIndex, layerBlock, null);
        // A shallow placement positions this wrapper but skips the measure pass's onPlaced
        // notification.
        if (this.shallowPlacing) {
            return;
        }
        this.node.nodeState.measurePass.onPlaced();
    }

    @Override
    public final BaseDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final ComposeBase getTail() {
        return this.layoutState;
    }

    @Override
    public final int minIntrinsicWidth(final int n) {
        return this.node.intrinsics().minIntrinsicWidth(n);
    }

    @Override
    public final int alignmentValue(final AlignmentKey key) {
        // With a delegate present, the answer comes entirely from it and none of the measure-pass
        // bookkeeping below runs.
        final LayoutDelegate delegate = this.delegate;
        if (delegate != null) {
            return delegate.alignmentValue(key);
        }
        final MeasurePass pass = this.node.nodeState.measurePass;
        final AlignmentState alignments = pass.alignments;
        // Records whether alignments were read during measuring or during layout; a read while
        // measuring with dirty alignments also marks layout as pending so the values get
        // recomputed.
        if (!pass.queryingAlignments) {
            if (pass.owner.stage == LayoutStage.Measuring) {
                alignments.usedDuringMeasure = true;
                if (alignments.dirty) {
                    pass.layoutPending = true;
                    pass.layoutPendingForAlignment = true;
                }
            } else {
                alignments.usedDuringLayout = true;
            }
        }
        final Coordinator inner = pass.innerCoordinator();
        // The inner coordinator's placingForAlignment flag is forced on only while children are
        // laid out, then put back to its earlier value so nested queries keep their state.
        final boolean wasPlacing = inner.placingForAlignment;
        inner.placingForAlignment = true;
        pass.layoutChildren();
        inner.placingForAlignment = wasPlacing;
        final Integer value = (Integer) alignments.values.get(key);
        if (value != null) {
            return value;
        }
        // Integer.MIN_VALUE is the result when layout produced no value for this key.
        return Integer.MIN_VALUE;
    }

    @Override
    public final void hitTestChild(final NodeFilter nodeFilter, final long n, final HitResults hitList, final int n2, boolean inLayer) {
        final SemanticsNode node = this.node;
        boolean hit = false;
        // The node counts as hit when the filter matches and the point is inside its bounds, or,
        // when n2 is 1, when the touch distance is finite; in that second case inLayer is cleared
        // for the children.
        if (nodeFilter.matches(node)) {
            if (this.isInBounds(n)) {
                hit = true;
            } else if (n2 == 1 && (Float.floatToRawIntBits(this.touchDistance(n, this.touchTargetSize())) & 0x7fffffff) < 2139095040) {
                // the distance to the touch target is finite
                inLayer = false;
                hit = true;
            }
        }
        if (hit) {
            // The hit list position is saved here and restored after the loop, so visiting
            // children leaves the caller's index unchanged.
            final int savedIndex = hitList.index;
            final ActionList children = node.zSortedChildren();
            final Object[] items = children.items;
            // Children are visited from the end of the z-sorted list back to the start, and
            // unplaced children are skipped.
            for (int i = children.size - 1; i >= 0; --i) {
                final SemanticsNode child = (SemanticsNode) items[i];
                if (child.isPlaced()) {
                    nodeFilter.onEvent(child, n, hitList, n2, inLayer);
                    final long best = hitList.bestDistance();
                    // The loop stops once the best hit so far has a negative distance, lies in the
                    // layer, is not out of bounds, and the filter does not accept continuing past
                    // this child.
                    if (FlowSharing.distance(best) < 0.0f && FlowSharing.isInLayer(best) && !FlowSharing.isOutOfBounds(best) && !nodeFilter.accepts(hitList, child)) {
                        break;
                    }
                }
            }
            hitList.index = savedIndex;
        }
    }

    @Override
    public final int minIntrinsicHeight(final int n) {
        return this.node.intrinsics().minIntrinsicHeight(n);
    }

    @Override
    public final int maxIntrinsicWidth(final int n) {
        return this.node.intrinsics().maxIntrinsicWidth(n);
    }

    @Override
    public final PlacedNode measure(final long n) {
        this.setMeasurementConstraints(n);
        final SemanticsNode node = this.node;
        final ActionList children = node.children();
        final Object[] items = children.items;
        final int size = children.size;
        // Every child's usage is set to NotUsed before the policy runs, so only children the
        // policy measures again lose that mark.
        for (int i = 0; i < size; ++i) {
            ((SemanticsNode) items[i]).nodeState.measurePass.usage = MeasureUsage.NotUsed;
        }
        // The policy's result is stored before onMeasured runs, and the wrapper itself is returned
        // as the placed node.
        this.setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), n));
        this.onMeasured();
        return this;
    }
}
