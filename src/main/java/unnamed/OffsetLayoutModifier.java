/*
 * Base layout modifier that lets a subclass choose the constraints its child is measured with.
 * measure asks measureOffset for constraints, passes them through ConstraintsFactory.constrain
 * against the incoming constraints when shouldClampOffset is true, measures the child and reports
 * a layout of exactly the child's size. The intrinsic-size methods pass straight through to the
 * child.
 */
package unnamed;

public abstract class OffsetLayoutModifier extends LayoutNode2 implements ModifierNode {
   @Override
   public int minIntrinsicWidth(MeasurePass measurePass, Measurable measurable, int height) {
      return measurable.minIntrinsicWidth(height);
   }

   public abstract long measureOffset(Measurable measurable, long constraints);

   public abstract boolean shouldClampOffset();

   @Override
   public int maxIntrinsicWidth(MeasurePass measurePass, Measurable measurable, int height) {
      return measurable.maxIntrinsicWidth(height);
   }

   @Override
   public final MeasureResult measure(LayoutFactory factory, Measurable measurable, long constraints) {
      long offset = this.measureOffset(measurable, constraints);
      if (this.shouldClampOffset()) {
         offset = ConstraintsFactory.constrain(constraints, offset);
      }

      // The child is measured with the chosen value, and its width and height become this node's
      // size unchanged.
      BoundsBox boundsBox = measurable.measure(offset);
      int width = boundsBox.width;
      int height = boundsBox.height;
      PlacementAction placementAction = new PlacementAction(boundsBox, (byte) 2);

      return factory.createLayoutSimple(width, height, EmptyMap.EMPTY, placementAction);
   }

   @Override
   public int minIntrinsicHeight(MeasurePass measurePass, Measurable measurable, int width) {
      return measurable.minIntrinsicHeight(width);
   }

   @Override
   public int maxIntrinsicHeight(MeasurePass measurePass, Measurable measurable, int width) {
      return measurable.maxIntrinsicHeight(width);
   }
}
