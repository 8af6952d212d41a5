/*
 * Timed event carrying a timestamp and a boolean flag.
 */
package unnamed;

public final class TimedFlag extends TimedEvent {
   public final long time;
   public final boolean flag;

   public TimedFlag(long time, boolean flag) {
      this.time = time;
      this.flag = flag;
   }
}
