/*
 * Layout modifier that measures its single child with an exact width and/or height equal to a
 * fraction of the incoming maximum, then sizes itself from the child's measured bounds. The
 * orientation selects the axes: Vertical leaves width alone, Horizontal leaves height alone, and
 * any other value fixes both.
 */
package unnamed;

public final class FractionalSizeMeasure extends LayoutNode2 implements ModifierNode {
   public ScrollAxis orientation;
   public float fraction;

   // Each bounded axis not excluded by the orientation is fixed to fraction of its maximum, clamped to its range.
   @Override
   public final LayoutResult measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
      int minWidth;
      int maxWidth;
      if(PackedConstraints.hasBoundedWidth(constraints) && this.orientation != ScrollAxis.Vertical) {
         // Example: a max width of 400, a min of 250 and a fraction of 0.5 give 200, which the
         // lower clamp raises to 250.
         int width = Math.round(PackedConstraints.maxWidth(constraints) * this.fraction);
         int lowerWidth = PackedConstraints.minWidth(constraints);
         int upperWidth = PackedConstraints.maxWidth(constraints);
         if(width < lowerWidth) {
            width = lowerWidth;
         }

         // A fraction above 1 would exceed the maximum, and this clamp pulls the value back to the
         // max.
         if(width > upperWidth) {
            width = upperWidth;
         }

         minWidth = width;
         maxWidth = width;
      } else {
         // Unbounded or excluded axes pass the incoming range through unchanged.
         minWidth = PackedConstraints.minWidth(constraints);
         maxWidth = PackedConstraints.maxWidth(constraints);
      }

      int minHeight;
      int maxHeight;
      if(PackedConstraints.hasBoundedHeight(constraints) && this.orientation != ScrollAxis.Horizontal) {
         int height = Math.round(PackedConstraints.maxHeight(constraints) * this.fraction);
         int lowerHeight = PackedConstraints.minHeight(constraints);
         int upperHeight = PackedConstraints.maxHeight(constraints);
         if(height < lowerHeight) {
            height = lowerHeight;
         }

         if(height > upperHeight) {
            height = upperHeight;
         }

         minHeight = height;
         maxHeight = height;
      } else {
         minHeight = PackedConstraints.minHeight(constraints);
         maxHeight = PackedConstraints.maxHeight(constraints);
      }

      BoundsBox placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
      return scope.layout(placeable.maxY, placeable.maxX, LayoutDefaults.NONE, new PlaceAction(placeable, (byte)2));
   }
}
