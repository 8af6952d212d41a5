/*
 * Turns a wrapped lookahead box into a coordinate space by delegating to the box's coordinator and
 * shifting positions by an offset. calculateOffset gives the gap between the box's lookahead
 * position and its coordinator's position, both measured against the lookahead root. The parent,
 * window and screen conversions apply that offset on the local side. positionIn covers three
 * cases: a shared lookahead ancestor, two lookahead spaces with no common lookahead ancestor, and
 * a non-lookahead target reached through the lookahead root.
 */
package unnamed;

public final class LookaheadCoordinates implements TextLayout {
   public final BoundsBox wrapped;

   public LookaheadCoordinates(BoundsBox wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final long getPackedSize() {
      MeasuredBox lookaheadDelegate = this.wrapped;
      int i = lookaheadDelegate.maxX;
      int maxY = lookaheadDelegate.maxY;
      // Puts maxX in the high 32 bits and maxY in the low 32 bits. The mask stops a negative maxY
      // from filling the high word with sign bits. For maxX 3 and maxY 5 the result is
      // 0x0000000300000005.
      return ((long) i << 32) | (maxY & 0xffffffffL);
   }

   @Override
   public final boolean isAttached() {
      return this.wrapped.coordinator.getTail().isAttached;
   }

   @Override
   public final TextLayout getParentCoordinates() {
      BoundsBox nodeCoordinator;
      if (!isAttached()) {
         Assertions2.fail("LayoutCoordinate operations are only valid when isAttached is true");
      }
      BoundsBox boundsBox = this.wrapped;
      // The parent is the lookahead form of the outer coordinator's wrappedBy. It is null when
      // there is no wrapper or the wrapper has no lookahead delegate.
      BaseMeasurable baseMeasurable = boundsBox.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
      if (baseMeasurable != null && (nodeCoordinator = baseMeasurable.getLookaheadDelegate()) != null) {
         return nodeCoordinator.lookaheadCoordinates;
      }
      return null;
   }

   @Override
   public final long parentToLocal(long j) {
      long j2 = this.wrapped.coordinator.parentToLocal(j);
      // As with windowToLocal, the offset is added after the coordinator's conversion.
      return PackedOffset.plus(j2, calculateOffset());
   }

   @Override
   public final long windowToLocal(long relativeToWindow) {
      // The offset is added in local space: after the window conversion here, before it in
      // localToWindow.
      long local = this.wrapped.coordinator.windowToLocal(relativeToWindow);
      return PackedOffset.plus(local, calculateOffset());
   }

   @Override
   public final long localToWindow(long relativeToLocal) {
      long global = this.wrapped.coordinator.localToWindow(PackedOffset.plus(relativeToLocal, calculateOffset()));
      return global;
   }

   @Override
   public final long screenToLocal(long relativeToScreen) {
      return PackedOffset.plus(this.wrapped.coordinator.screenToLocal(relativeToScreen), calculateOffset());
   }

   @Override
   public final long localToScreen(long j) {
      // The offset is added before the coordinator converts to screen space, the reverse of
      // screenToLocal.
      return this.wrapped.coordinator.localToScreen(PackedOffset.plus(j, calculateOffset()));
   }

   @Override
   public final long localPositionOf(TextLayout sourceCoordinates, long relativeToSource) {
      // Treats the source as the ancestor and reuses positionIn.
      return positionIn(sourceCoordinates, relativeToSource);
   }

   @Override
   public final long positionIn(TextLayout ancestor, long j) {
      BoundsBox boundsBox = this.wrapped;
      // When both spaces are lookahead, the calculation runs in integer offsets relative to their
      // common lookahead ancestor if one exists.
      if (ancestor instanceof LookaheadCoordinates) {
         BoundsBox otherLookaheadDelegate = ((LookaheadCoordinates) ancestor).wrapped;
         BaseMeasurable baseMeasurable = otherLookaheadDelegate.coordinator;
         // The other coordinator is brought up to date before the common ancestor is searched.
         baseMeasurable.ensureUpdated();
         BoundsBox coordinator = boundsBox.coordinator.findCommonAncestor(baseMeasurable).getLookaheadDelegate();
         if (coordinator != null) {
            // The point's position in the ancestor is the other box's offset plus the rounded
            // point; subtracting this box's offset gives the result. Example: other at (10,0),
            // point (2,3), this box at (4,1) gives (8,2).
            long offsetFromOther = otherLookaheadDelegate.offsetTo(coordinator, false);
            long offsetInLocal = BitUtils.round(j);
            long combinedOffsetFromLocal = IntPairValue.add(offsetFromOther, offsetInLocal);
            long combinedOffsetFromAncestor = boundsBox.offsetTo(coordinator, false);
            long currentOffsetFromAncestor2 = IntPairValue.subtract(combinedOffsetFromLocal, combinedOffsetFromAncestor);
            // Converts each 32-bit integer half to a float and stores its raw bits in the same
            // half, giving the packed float offset.
            return ((long) Float.floatToRawIntBits((int) (currentOffsetFromAncestor2 >> 32)) << 32) | (Float.floatToRawIntBits((int) (currentOffsetFromAncestor2 & 0xffffffffL)) & 0xffffffffL);
         }
         // With no common lookahead ancestor, each box is expressed against its own lookahead
         // root, including the root's position. The difference is then passed to the roots'
         // wrapping coordinators to finish the conversion.
         BoundsBox boundsBox2 = IconCache.rootOf(otherLookaheadDelegate);
         long offsetFromAncestor2 = otherLookaheadDelegate.offsetTo(boundsBox2, false);
         long offsetFromLast = boundsBox2.position;
         long combinedOffsetFromLocal2 = IntPairValue.add(offsetFromAncestor2, offsetFromLast);
         long offsetInLocal2 = BitUtils.round(j);
         long combinedOffsetTotal = IntPairValue.add(combinedOffsetFromLocal2, offsetInLocal2);
         BoundsBox boundsBox3 = IconCache.rootOf(boundsBox);
         long offsetFromAncestor3 = boundsBox.offsetTo(boundsBox3, false);
         long offsetFromLast2 = boundsBox3.position;
         long combinedOffsetFromLocal3 = IntPairValue.add(offsetFromAncestor3, offsetFromLast2);
         long currentOffsetFromAncestor3 = IntPairValue.subtract(combinedOffsetTotal, combinedOffsetFromLocal3);
         long ancestor2 = ((long) Float.floatToRawIntBits((int) (currentOffsetFromAncestor3 >> 32)) << 32) | (Float.floatToRawIntBits((int) (currentOffsetFromAncestor3 & 0xffffffffL)) & 0xffffffffL);
         BaseMeasurable lookaheadAnchorCoordinator = boundsBox3.coordinator.wrappedBy;
         // getClass() throws NullPointerException when this root has no wrapping coordinator.
         lookaheadAnchorCoordinator.getClass();
         BaseMeasurable sourceDelegate = boundsBox2.coordinator.wrappedBy;
         sourceDelegate.getClass();
         return lookaheadAnchorCoordinator.positionIn(sourceDelegate, ancestor2);
      } else {
         // For a non-lookahead target, the point is first placed in the lookahead root's space and
         // the root's position is removed. Then the offset where the root's coordinator, or its
         // wrappedBy, sits in the target is added.
         BoundsBox boundsBox4 = IconCache.rootOf(boundsBox);
         BaseMeasurable lookaheadAnchorCoordinator2 = boundsBox4.coordinator;
         long pos = positionIn(boundsBox4.lookaheadCoordinates, j);
         long lookaheadAnchorHeight = boundsBox4.position;
         long pos2 = PackedOffset.minus(pos, (Float.floatToRawIntBits((int) (lookaheadAnchorHeight & 0xffffffffL)) & 0xffffffffL) | ((long) Float.floatToRawIntBits((int) (lookaheadAnchorHeight >> 32)) << 32));
         if (!lookaheadAnchorCoordinator2.getTail().isAttached) {
            Assertions2.fail("LayoutCoordinate operations are only valid when isAttached is true");
         }
         lookaheadAnchorCoordinator2.ensureUpdated();
         BaseMeasurable anchorAncestor = lookaheadAnchorCoordinator2.wrappedBy;
         return PackedOffset.plus(pos2, (anchorAncestor != null ? anchorAncestor : lookaheadAnchorCoordinator2).positionIn(ancestor, 0L));
      }
   }

   /**
    * The result is zero when the lookahead position and the coordinator position agree relative to
    * the root.
    */
   public final long calculateOffset() {
      BoundsBox lookaheadDelegate = this.wrapped;
      BoundsBox lookaheadRootCoordinator = IconCache.rootOf(lookaheadDelegate);
      long rootOffset = positionIn(lookaheadRootCoordinator.lookaheadCoordinates, 0L);
      return PackedOffset.minus(rootOffset, lookaheadDelegate.coordinator.positionIn(lookaheadRootCoordinator.coordinator, 0L));
   }

   @Override
   public final void transformFrom(TextLayout sourceCoordinates, float[] matrix) {
      // Transforms and bounding boxes go straight to the coordinator, without the lookahead
      // offset.
      this.wrapped.coordinator.transformFrom(sourceCoordinates, matrix);
   }

   @Override
   public final void transformToWindow(float[] matrix) {
      this.wrapped.coordinator.transformToWindow(matrix);
   }

   @Override
   public final Buffer2 localBoundingBoxOf(TextLayout sourceCoordinates, boolean clipBounds) {
      return this.wrapped.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
   }
}
