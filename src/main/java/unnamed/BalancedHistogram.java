/*
 * Holds fixed-size count and weight buffers plus static helpers. Two helpers adjust a count array
 * at the slot of its smallest or largest weight. A third tests whether four counts are split in
 * balance.
 */
package unnamed;

public abstract class BalancedHistogram extends HistogramBase {

   public final int[] sideCounts = new int[6 - 2];
   public final int[] binCounts = new int[2 * 4];
   public final float[] weights = new float[6 - 2];
   public final float[] distances = new float[6 - 2];
   public final int[] leftBins = new int[this.binCounts.length / 2];
   public final int[] rightBins = new int[this.binCounts.length / 2];

   /**
    * Scans only the first array.length values, so values needs at least that many. Ties keep the
    * earliest slot: values {2,1,1} decrements array[1].
    */
   public static void decrementMinimum(int[] array, float[] values) {
      float minValue = values[0];
      int minIndex = 0;
      for (int i = 1; i < array.length; i++) {
         float v = values[i];
         if (v < minValue) {
            minValue = v;
            minIndex = i;
         }
      }
      array[minIndex]--;
   }

   /**
    * Ties keep the earliest slot here too: values {1,3,3} increments array[1].
    */
   public static void incrementMaximum(int[] array, float[] values) {
      float maxValue = values[0];
      int maxIndex = 0;
      for (int i = 1; i < array.length; i++) {
         float v = values[i];
         if (v > maxValue) {
            maxValue = v;
            maxIndex = i;
         }
      }
      array[maxIndex]++;
   }

   /**
    * Only the first four counts form the ratio, but every entry feeds the extremes. Example:
    * {10,10,2,2} gives 20/24 ≈ 0.833, which is in range, and 10 < 2*10, so the result is true. A
    * zero count makes minValue * 10 zero, so a positive maximum fails. All zeros give 0/0, which
    * is NaN and fails both range tests.
    */
   public static boolean isBalanced(int[] counts) {
      int i = counts[0];
      int i2 = counts[1];
      float ratio = (float) (i + i2) / (float) (i + i2 + counts[2] + counts[3]);
      if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
         int maxValue = Integer.MIN_VALUE;
         int minValue = Integer.MAX_VALUE;
         for (int count : counts) {
            if (count > maxValue) {
               maxValue = count;
            }
            if (count < minValue) {
               minValue = count;
            }
         }
         if (maxValue < minValue * 10) {
            return true;
         }
      }
      return false;
   }
}
