/*
 * Measures, places and draws a wrapped measurable through a ModifierNode policy. measure and the
 * four intrinsic queries pass this wrapper and the wrapped measurable to the policy, and measure
 * keeps the returned result. Placement first records position, z-index and layer through
 * placeSelf, then places the result's children. A LayoutDelegate exists when the tree node has a
 * lookahead root or ensureDelegate has run, and alignment lines are read from it when present.
 * Drawing forwards to the wrapped node, then may outline this node's bounds with one shared stroke
 * paint.
 */
package unnamed;

public final class LayoutModifierWrapper extends BaseMeasurable {
    public static final StrokePaint layoutBoundsPaint;
    public ModifierNode measurePolicy;
    public LayoutDelegate layoutDelegate;

    public final void drawWithLayer() {
        // When skipPlacement is set, neither onPlaced nor child placement runs.
        if (this.skipPlacement) {
            return;
        }
        onPlaced();
        MeasurePass wrapped = this.wrapped;
        wrapped.getClass();
        // The wrapped pass briefly takes this wrapper's placingForAlignment value while children
        // are placed, and its own value is restored afterwards; without the restore it would keep
        // this wrapper's flag.
        boolean previousPlacing = wrapped.placingForAlignment;
        wrapped.placingForAlignment = this.placingForAlignment;
        getMeasureResult().placeChildren();
        wrapped.placingForAlignment = previousPlacing;
    }

    public final void setMeasurePolicy(ModifierNode policy) {
        // A policy that differs from the current one and whose node has flag bit 512 set goes to
        // Errors.throwClassCast, and the field is left unchanged. An equal policy is stored even
        // with that bit set.
        if (!policy.equals(this.measurePolicy) && (((LayoutNode2) policy).node.flags & 512) != 0) {
            Errors.throwClassCast();
            return;
        }
        this.measurePolicy = policy;
    }

    @Override
    public final int minIntrinsicWidth(int size) {
        ModifierNode policy = this.measurePolicy;
        BaseMeasurable wrapped = this.wrapped;
        wrapped.getClass();
        return policy.measureMinIntrinsicWidth(this, wrapped, size);
    }

    @Override
    public final int maxIntrinsicWidth(int size) {
        ModifierNode policy = this.measurePolicy;
        BaseMeasurable wrapped = this.wrapped;
        wrapped.getClass();
        return policy.measureMaxIntrinsicWidth(this, wrapped, size);
    }

    @Override
    public final int minIntrinsicHeight(int size) {
        ModifierNode policy = this.measurePolicy;
        BaseMeasurable wrapped = this.wrapped;
        wrapped.getClass();
        return policy.measureMinIntrinsicHeight(this, wrapped, size);
    }

    @Override
    public final void ensureDelegate() {
        if (this.layoutDelegate == null) {
            this.layoutDelegate = new LayoutDelegate(this);
        }
    }

    @Override
    public final Delegate getDelegate() {
        return this.layoutDelegate;
    }

    @Override
    public final void placeAt(long position, float zIndex, Callback3 layerBlock) {
        placeSelf(position, zIndex, layerBlock, null);
        drawWithLayer();
    }

    @Override
    public final LayoutNode2 getNode() {
        // The policy must be a LayoutNode2 here, or the cast fails.
        return ((LayoutNode2) this.measurePolicy).node;
    }

    @Override
    public final void placeAtWithLayer(long position, float zIndex, LayerBlock layer) {
        placeSelf(position, zIndex, null, layer);
        drawWithLayer();
    }

    @Override
    public final Placeable measure(long constraints) {
        // Constraints are recorded before the policy measures, and onMeasured runs only after the
        // result is stored; the wrapper itself is returned as the Placeable.
        setConstraints(constraints);
        ModifierNode policy = this.measurePolicy;
        BaseMeasurable wrapped = this.wrapped;
        wrapped.getClass();
        setMeasureResult(policy.measureWrapped(this, wrapped, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int size) {
        ModifierNode policy = this.measurePolicy;
        BaseMeasurable wrapped = this.wrapped;
        wrapped.getClass();
        return policy.measureMaxIntrinsicHeight(this, wrapped, size);
    }

    @Override
    public final int alignmentLinePosition(AlignmentLine line) {
        Delegate delegate = this.layoutDelegate;
        if (delegate != null) {
            AlignmentLines alignmentLines = delegate.alignmentLineMap;
            // A line missing from the delegate's map yields Integer.MIN_VALUE. Without a delegate,
            // the position is computed from this wrapper instead.
            int index = alignmentLines.indexOf(line);
            if (index >= 0) {
                return alignmentLines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return AlignmentLinePositions.compute(this, line);
    }

    @Override
    public final void performDraw(DrawCanvas canvas, LayerBlock layer) {
        BaseMeasurable wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.draw(canvas, layer);
        if (((GestureHandler2) OwnerUtils.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            BaseMeasurable current = this.wrapped;
            // Outline only when this wrapper differs from the wrapped one in size or offset
            if (current != null && (!Offset.isSame(this.measuredSize, current.measuredSize) || !IntPairValue.isEqual(current.position, 0L))) {
                long size = this.measuredSize;
                // measuredSize packs width in the high 32 bits and height in the low 32. The
                // half-pixel inset keeps the 1-pixel stroke inside the bounds: a 100 by 40 size
                // draws from (0.5, 0.5) to (99.5, 39.5).
                canvas.drawRect(0.5f, 0.5f, (int) (size >> 32) - 0.5f, (int) (size & 4294967295L) - 0.5f, layoutBoundsPaint);
            }
        }
    }

    static {
        // Built once at class load and shared by every instance, as a 1-pixel stroke in the debug
        // colour.
        StrokePaint paint = ContextRunner.createDefaultPaint();
        int marker = ColorConstants.marker;
        paint.setColor(ColorConstants.debugColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    public LayoutModifierWrapper(final TreeNode treeNode, final ModifierNode policy) {
        super(treeNode);
        this.measurePolicy = policy;
        // The delegate is created up front only under a lookahead root; otherwise ensureDelegate
        // creates it when asked.
        this.layoutDelegate = treeNode.lookaheadRoot != null ? new LayoutDelegate(this) : null;
        // Same flag-512 check as setMeasurePolicy, applied to the first policy.
        if ((((LayoutNode2) policy).node.flags & 512) != 0) {
            Errors.throwClassCast();
            throw null;
        }
    }
}
