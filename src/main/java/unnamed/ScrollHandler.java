/*
 * Receives scroll dispatches; the fling factor defaults to zero unless overridden.
 */
package unnamed;

public interface ScrollHandler {
   default float getFlingFactor() {
      return 0.0F;
   }

   void dispatchScroll(Density2 scale, int stage, int[] consumed, int[] available);
}
