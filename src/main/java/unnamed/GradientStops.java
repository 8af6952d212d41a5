package unnamed;

/**
 * Horizontal gradient definition with an id, integer offsets and two endpoint points, compared by
 * id alone.
 */
public final class GradientStops {
   public final int id;
   public final int[] offsets;
   public final FloatPoint[] stops;

   public GradientStops(int id, int x1, int x2, int y, int[] offsets) {
      this.id = id;
      this.offsets = offsets;
      // Both points share the same y, so the gradient runs horizontally from x1 to x2.
      this.stops = new FloatPoint[]{new FloatPoint((float)x1, (float)y), new FloatPoint((float)x2, (float)y)};
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = false;
      // Only id decides equality, so two instances with id 3 are equal even if their offsets or
      // points differ; hashCode returns id to match.
      if (!(other instanceof GradientStops)) {
         return false;
      } else {
         if (this.id == ((GradientStops)other).id) {
            same = true;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      return this.id;
   }
}
