package unnamed;

/**
 * Integer range from start to end that carries one set of gradient stops and a mutable index.
 */
public final class GradientShape extends RangeBase {
   public int index;
   public final GradientStops gradient;

   public GradientShape(int start, int end, GradientStops gradient) {
      super(start, end);
      this.gradient = gradient;
   }
}
