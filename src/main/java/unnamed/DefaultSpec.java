/*
 * Layout modifier that hands its three crop values to the base class and, when applied, only calls
 * update(0) on the placeable.
 */
package unnamed;

public final class DefaultSpec extends AbstractLayoutModifier {
   public static final DefaultSpec DEFAULT = new DefaultSpec(0, 0, 3);

   public DefaultSpec(int cropLeft, int cropRight, int cropBottom) {
      super(cropLeft, cropRight, cropBottom);
   }

   @Override
   public void applyTo(Frame2 overlaps, Applier constraint, Placeable info, Context2 window, Callback perform) {
      info.update(0);
   }
}
