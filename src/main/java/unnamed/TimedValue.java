/*
 * Pairs a fixed value with a time stamp that can be changed later.
 */
package unnamed;

public final class TimedValue {
   public final Object value;
   public long time;

   public TimedValue(long time, Object value) {
      this.value = value;
      this.time = time;
   }
}
