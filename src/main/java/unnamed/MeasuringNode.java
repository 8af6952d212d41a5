/*
 * Measures, places and hit-tests one layout node for the layout tree. Measuring stores the
 * constraints, marks every child NotUsed, then runs the node's measure policy and keeps its
 * result. Intrinsic sizes come straight from the node's intrinsics policy. Alignment lines go to
 * an IntrinsicsDelegate when one exists; otherwise they are read after running child layout. The
 * delegate is built in the constructor only when the node has a parent, or later by
 * ensureDelegate.
 */
package unnamed;

public final class MeasuringNode extends BaseMeasurable {
   /**
    * Built once in the static initializer: highlight color, width 1.0 and mode 1.
    */
   public static final ObjectArray DEFAULT_PARAMS;
   public final TailEntry nodeState;
   public IntrinsicsDelegate delegate;

   public MeasuringNode(final DrawContext intrinsicsOwner) {
      super(intrinsicsOwner);
      // A fresh TailEntry with kindSet 0 and an owner link back to this object; getMeasureNode
      // returns it.
      TailEntry entry = new TailEntry();
      entry.kindSet = 0;
      this.nodeState = entry;
      this.nodeState.owner = this;
      // Without a parent the delegate stays null, so getAlignmentLine takes the layout path until
      // ensureDelegate runs.
      this.delegate = intrinsicsOwner.parent != null ? new IntrinsicsDelegate(this) : null;
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      // All four intrinsic queries ignore this object's own constraints and ask the layout node's
      // policy with the given size.
      return this.layoutNode.getIntrinsicsPolicy().minIntrinsicWidth(height);
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      return this.layoutNode.getIntrinsicsPolicy().maxIntrinsicWidth(height);
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      return this.layoutNode.getIntrinsicsPolicy().minIntrinsicHeight(width);
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      return this.layoutNode.getIntrinsicsPolicy().maxIntrinsicHeight(width);
   }

   @Override
   public final LayoutNode2 getMeasureNode() {
      return this.nodeState;
   }

   @Override
   public final BaseDelegate getDelegate() {
      return this.delegate;
   }

   @Override
   public final void ensureDelegate() {
      if (this.delegate == null) {
         this.delegate = new IntrinsicsDelegate(this);
      }
   }

   @Override
   public final BoundsBox measure(long constraints) {
      // The constraints are stored before the policy runs, and the same value is passed on to it.
      this.setConstraints(constraints);
      DrawContext layoutNode = this.layoutNode;
      NodeArray children = layoutNode.getChildren();
      Object[] content = children.content;
      int size = children.size;

      // Every child starts the pass marked NotUsed before the measure policy sees the child
      // measurables.
      for (int index = 0; index < size; ++index) {
         DrawContext child = (DrawContext)content[index];
         child.layoutDelegate.measurePassDelegate.usageState = UsageState.NotUsed;
      }

      // The policy's result is stored and onMeasured runs; this object itself is returned as the
      // measured result.
      this.setResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildMeasurables(), constraints));
      this.onMeasured();
      return this;
   }

   @Override
   public final void placeAt(long position, float zIndex, Callback3 layerBlock) {
      this.placeWithLayer(position, zIndex, layerBlock, null);
      // A shallow placement skips the measure pass delegate's onPlaced callback.
      if (!this.placingShallow) {
         this.layoutNode.layoutDelegate.measurePassDelegate.onPlaced();
      }

   }

   @Override
   public final int getAlignmentLine(final ActionHolder alignmentLine) {
      IntrinsicsDelegate delegate = this.delegate;
      if (delegate != null) {
         return delegate.getAlignmentLine(alignmentLine);
      } else {
         MeasurePassDelegate passDelegate = this.layoutNode.layoutDelegate.measurePassDelegate;
         AlignmentLines lines = passDelegate.alignmentLines;
         // Unless inside a layout query, this records who asked: during Measuring it sets
         // measuredByParent and, if the lines are dirty, marks layout and children pending; in any
         // other state it sets placedByParent.
         if (!passDelegate.inLayoutQuery) {
            if (passDelegate.layoutInfo.state == LayoutState.Measuring) {
               lines.measuredByParent = true;
               if (lines.dirty) {
                  passDelegate.layoutPending = true;
                  passDelegate.childrenPending = true;
               }
            } else {
               lines.placedByParent = true;
            }
         }

         MeasurePass inner = passDelegate.getInner();
         // The previous layingOut flag is restored afterwards, so a nested query leaves the outer
         // value unchanged.
         final boolean wasLayingOut = inner.layingOut;
         inner.layingOut = true;
         passDelegate.layoutChildren();
         inner.layingOut = wasLayingOut;

         Integer position = (Integer)lines.lines.get(alignmentLine);
         // A line the layout did not produce yields Integer.MIN_VALUE.
         return position != null ? position : Integer.MIN_VALUE;
      }
   }

   static {
      ObjectArray params = ContextRunner.createParams();
      params.setColor(ColorField.HIGHLIGHT);
      params.setWidth(1.0F);
      params.setMode(1);
      DEFAULT_PARAMS = params;
   }

   @Override
   public final void hitTestChildren(final TransmitQueue hitTester, final long pointerPosition, final ReadOnlyItemList hitTestResult, final int pointerType, boolean isInLayer) {
      DrawContext layoutNode = this.layoutNode;
      // The node is hit when the tester has it pending and the pointer is inside; a type-1 pointer
      // outside also hits, but then with isInLayer forced false.
      boolean isInBounds = false;
      if (hitTester.hasPending(layoutNode)) {
         if (!this.containsPointer(pointerPosition)) {
            // outside the bounds only type 1 may still hit, and only at a finite distance (exponent bits not all set)
            if (pointerType == 1 && (Float.floatToRawIntBits(this.touchDistance(pointerPosition, this.getTouchTargetSize())) & 0x7fffffff) < 2139095040) {
               isInLayer = false;
               isInBounds = true;
            }
         } else {
            isInBounds = true;
         }
      }
      if (!isInBounds) {
         return;
      }

      // Enqueuing children moves currentIndex, so it is saved here and restored after the loop.
      int savedIndex = hitTestResult.currentIndex;

      NodeArray children = layoutNode.getSortedChildren();
      Object[] content = children.content;

      // Children are walked from last to first in sorted order.
      for (int index = children.size - 1; index >= 0; --index) {
         DrawContext child = (DrawContext)content[index];
         if (child.isAttached()) {
            hitTester.enqueue(child, pointerPosition, hitTestResult, pointerType, isInLayer);
            long entity = hitTestResult.minimumTimestamp();
            // The walk stops once the newest entry has a negative distance, is in a layer, is not
            // expanded, and cannot be combined with this child.
            if (HitDistance.distance(entity) < 0.0F && HitDistance.isInLayer(entity) && !HitDistance.isExpanded(entity) && !hitTester.canCombine(hitTestResult, child)) {
               break;
            }
         }

      }
      hitTestResult.currentIndex = savedIndex;
   }
}
