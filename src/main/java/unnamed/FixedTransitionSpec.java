/*
 * TransitionSpec that returns constant values: durations of 300 and 400, a minimum size of 16 and
 * no delay.
 */
package unnamed;

/**
 * Fixed transition timings.
 */
public final class FixedTransitionSpec implements TransitionSpec {
   @Override
   public final long getShortDuration() {
      return 300L;
   }

   @Override
   public final long getLongDuration() {
      return 400L;
   }

   @Override
   public final float getMinSize() {
      return 16.0F;
   }

   @Override
   public final long getDelay() {
      return 0L;
   }
}
