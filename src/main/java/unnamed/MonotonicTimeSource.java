/*
 * Offsets a position by a clock reading and remembers the last reading, so a sentinel from the
 * clock reuses it. The result also adds the delegate's mapping of the position and the origin of
 * the given offset.
 */
package unnamed;

public final class MonotonicTimeSource implements CursorMover {

   public final CoordinateMapper delegate;
   public final ClockSource clock;
   /**
    * This starts at 0, so a sentinel on the first call yields time 0.
    */
   public long lastTime;


   public MonotonicTimeSource(CoordinateMapper delegate, ClockSource clock) {
      this.delegate = delegate;
      this.clock = clock;
      this.lastTime = 0L;
   }

   @Override
   public final long offsetTime(TextSelection2 givenOffset, long offset, Point2 previousHandlePosition, long position) {
      long time = this.clock.now();
      // an unspecified value falls back to the last known one
      if((0x7fffffff7fffffffL & time) == 9205357640488583168L) {
         time = this.lastTime;
      }

      // The time is stored even when it came from the fallback, so lastTime stays 0 until the
      // clock gives a reading other than the sentinel.
      this.lastTime = time;
      long mapped = this.delegate.map(position, 0L, previousHandlePosition);
      // The result is origin + time offset + mapped position, combined pairwise through
      // IntPairValue.add.
      return IntPairValue.add(IntPairValue.add(givenOffset.origin(), Compose.toOffset(time)), mapped);
   }
}
