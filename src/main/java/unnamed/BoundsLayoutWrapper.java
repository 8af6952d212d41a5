/*
 * Wraps a layout node and hands its measuring and its intrinsic size queries to a replaceable
 * LayoutModifier. Each call passes this wrapper as the scope and the wrapped node as the
 * measurable. Placement goes through placeWithLayer and is always followed by applyLayoutChange,
 * which lays out and invalidates the wrapped node. Drawing paints the wrapped node first, then a
 * 1px bounds outline when the owner's show-layout-bounds setting is on. Alignment lines come from
 * a BoundsAlignmentLines instance when one exists, and from LayoutServices otherwise.
 */
package unnamed;

public final class BoundsLayoutWrapper extends BaseLayoutNode {
  /**
   * Built once in the static block and shared by every instance, so changing it affects all
   * outlines drawn by drawContent.
   */
  public static final PaintConfig BOUNDS_PAINT;

  /**
   * Receives every measure and intrinsic call. getLayoutNode casts it to ComposeNodeInfo, so a
   * delegate of any other type fails there with a ClassCastException.
   */
  public LayoutModifier layoutDelegate;

  /**
   * Stays null unless the node had a child at construction or ensureAlignmentLines has run. While
   * it is null, getAlignmentLine asks LayoutServices instead.
   */
  public BoundsAlignmentLines alignmentLines;

  public BoundsLayoutWrapper(SemanticsNode node, LayoutModifier modifier) {
    super(node);
    this.layoutDelegate = modifier;
    BoundsAlignmentLines alignmentLines = null;
    // Alignment lines are created up front only when the node already has a first child. Otherwise
    // they are created lazily.
    if (node.childHead != null) {
      alignmentLines = new BoundsAlignmentLines(this);
    }
    this.alignmentLines = alignmentLines;
    // A modifier whose node has flag 0x200 set is reported through ErrorReporter, and then the
    // constructor throws, so no wrapper is returned.
    if ((((ComposeNodeInfo) modifier).node.flags & 0x200) != 0) {
      ErrorReporter.report();
      throw null;
    }
  }

  // Lays out the wrapped node again with this node's lookahead flag applied for the duration of the call.
  public final void applyLayoutChange() {
    // A detached wrapper skips both the layout pass and the renderer invalidation.
    if (detached) {
      return;
    }
    performLayout();
    LayoutNode wrapped = this.wrapped;
    wrapped.getClass();
    // The wrapped node's own flag is saved so that it can be put back after invalidate. The
    // override therefore covers only the invalidate call.
    boolean lookahead = wrapped.lookaheadPass;
    wrapped.lookaheadPass = this.lookaheadPass;
    this.getRenderer().invalidate();
    wrapped.lookaheadPass = lookahead;
  }

  public final void setLayoutDelegate(LayoutModifier modifier) {
    // A different modifier with flag 0x200 is reported and rejected, and the current delegate
    // stays. A modifier equal to the current one is accepted whatever its flags.
    if (!modifier.equals(this.layoutDelegate) && (((ComposeNodeInfo) modifier).node.flags & 0x200) != 0) {
      ErrorReporter.report();
      return;
    }
    this.layoutDelegate = modifier;
  }

  @Override
  public final int maxIntrinsicHeight(int i) {
    LayoutModifier layoutModifier = this.layoutDelegate;
    BaseLayoutNode baseLayoutNode = this.wrapped;
    // getClass() is used here as a null check, so a missing wrapped node throws
    // NullPointerException before the delegate is called; the other intrinsic methods and measure
    // do the same.
    baseLayoutNode.getClass();
    // The size argument is passed through unchanged, and the delegate's answer is returned as is.
    // minIntrinsicHeight, minIntrinsicWidth and maxIntrinsicWidth follow this same pattern.
    return layoutModifier.maxIntrinsicHeight(this, baseLayoutNode, i);
  }

  @Override
  public final void ensureAlignmentLines() {
    // Calling this repeatedly is harmless, because an existing instance is kept along with any
    // lines it already holds.
    if (this.alignmentLines == null) {
      this.alignmentLines = new BoundsAlignmentLines(this);
    }
  }

  @Override
  public final void placeAt(long position, float zIndex, Logger2 layerBlock) {
    this.placeWithLayer(position, zIndex, layerBlock, null);
    // Laying out again right after each placement keeps the wrapped node in step with the new
    // position.
    this.applyLayoutChange();
  }

  @Override
  public final AlignmentLines getAlignmentLinesNode() {
    AlignmentLines alignmentLines = this.alignmentLines;
    // This can return null when no alignment lines have been created yet.
    return alignmentLines;
  }

  @Override
  public final void placeAtLayer(long position, float zIndex, LayerParams layerParams) {
    // This does the same as placeAt, but with explicit layer parameters instead of a layer block.
    this.placeWithLayer(position, zIndex, null, layerParams);
    this.applyLayoutChange();
  }

  @Override
  public final ComposeNodeInfo getLayoutNode() {
    return ((ComposeNodeInfo) this.layoutDelegate).node;
  }

  @Override
  public final int maxIntrinsicWidth(int i) {
    LayoutModifier layoutModifier = this.layoutDelegate;
    BaseLayoutNode baseLayoutNode = this.wrapped;
    baseLayoutNode.getClass();
    return layoutModifier.maxIntrinsicWidth(this, baseLayoutNode, i);
  }

  @Override
  public final int getAlignmentLine(AlignmentKey alignmentLine) {
    AlignmentLines alignmentLines = this.alignmentLines;
    if (alignmentLines != null) {
      DispatchTarget map = alignmentLines.lines;
      // A key not in the map gives a negative index, and Integer.MIN_VALUE is then returned to
      // mean the line is absent. For example, a missing key gives -1 here and MIN_VALUE as the
      // result.
      int i = map.indexOf(alignmentLine);
      int i2 = Integer.MIN_VALUE;
      if (i >= 0) {
        i2 = map.values[i];
      }
      return i2;
    }
    int i = LayoutServices.queryAlignment(this, alignmentLine);
    return i;
  }

  @Override
  public final int minIntrinsicHeight(int i) {
    LayoutModifier layoutModifier = this.layoutDelegate;
    BaseLayoutNode baseLayoutNode = this.wrapped;
    baseLayoutNode.getClass();
    return layoutModifier.minIntrinsicHeight(this, baseLayoutNode, i);
  }

  @Override
  public final int minIntrinsicWidth(int i) {
    LayoutModifier layoutModifier = this.layoutDelegate;
    BaseLayoutNode baseLayoutNode = this.wrapped;
    baseLayoutNode.getClass();
    return layoutModifier.minIntrinsicWidth(this, baseLayoutNode, i);
  }

  @Override
  public final void drawContent(DrawCanvas $this$drawContent, LayerParams layer) {
    BaseLayoutNode baseLayoutNode = this.wrapped;
    baseLayoutNode.getClass();
    // The wrapped content is drawn first so that the outline sits on top of it.
    baseLayoutNode.drawSelf($this$drawContent, layer);
    if (LayoutOwners.getOwner(owner).getShowLayoutBounds()) {
      BaseLayoutNode layoutNodeWrapper = wrapped;
      if (layoutNodeWrapper != null) {
        // The outline is skipped only when the wrapped node sits at this wrapper's position and
        // also has a zero packed size. Any other combination draws it.
        if (!PointUtils.equal(position, layoutNodeWrapper.position) || !SizeUtils.equal(layoutNodeWrapper.packedSize, 0L)) {
          long l = this.packedSize;
          // The packed size keeps its high 32 bits in p and its low 32 bits in p2. For
          // example, 0x0000000A_00000014 gives 10 and 20. The corners are inset by half a pixel to
          // suit the 1px stroke.
          float p = (int) (l >> 32);
          float p2 = (int) (l & 0xFFFFFFFFL);
          $this$drawContent.drawRect(0.5f, 0.5f, p - 0.5f, p2 - 0.5f, BOUNDS_PAINT);
        }
      }
    }
  }

  @Override
  public final Measurable measure(long constraints) {
    // The constraints are recorded before the delegate runs, and finishLayout runs only after the
    // measured size has been set from the delegate's result.
    this.updateConstraints(constraints);
    LayoutModifier layoutModifier = this.layoutDelegate;
    BaseLayoutNode baseLayoutNode = this.wrapped;
    baseLayoutNode.getClass();
    this.setMeasuredSize(layoutModifier.measure(this, baseLayoutNode, constraints));
    this.finishLayout();
    // The wrapper itself is returned as the Measurable, so callers place this wrapper rather than
    // the wrapped node.
    return this;
  }

  static {
    // A fresh paint from FlowSharing is set to the bounds colour, a 1.0 stroke width and style 1.
    PaintConfig pc = FlowSharing.newPaint();
    int i = PaintDefaults.initFlag;
    pc.setColor(PaintDefaults.boundsColor);
    pc.setStrokeWidth(1.0f);
    pc.setStyle(1);
    BOUNDS_PAINT = pc;
  }
}
