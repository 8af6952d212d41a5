/*
 * Carries a timestamp and an enabled flag as a Result2 variant.
 */
package unnamed;

public final class PendingResult extends Result2 {
   public final long timestamp;
   public final boolean enabled;

   public PendingResult(long timestamp, boolean enabled) {
      this.timestamp = timestamp;
      this.enabled = enabled;
   }
}
