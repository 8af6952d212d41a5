/*
 * A mutable count and timestamp pair, both starting at zero, with plain getters and setters.
 */
package unnamed;

public final class CounterState2 {
   public int count = 0;
   public long timestamp = 0L;

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final int getCount() {
      return this.count;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public final void setCount(int count) {
      this.count = count;
   }
}
