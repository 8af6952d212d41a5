/*
 * Immutable total, peak and success triple that merge combines pairwise.
 */
package unnamed;

public final class MetricsAccumulator {

   public final long total;
   public final long peak;
   public final boolean success;


   public MetricsAccumulator(long total, long peak, boolean success) {
      this.total = total;
      this.peak = peak;
      this.success = success;
   }

   /**
    * Totals go through PackedOffset.plus, peak keeps the larger (peaks 3 and 7 give 7), and
    * success holds if either side succeeded.
    */
   public final MetricsAccumulator merge(MetricsAccumulator other) {
      return new MetricsAccumulator(PackedOffset.plus(this.total, other.total), Math.max(this.peak, other.peak), this.success || other.success);
   }
}
