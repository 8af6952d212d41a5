/*
 * Finds small square alignment marks in a binary image by checking a horizontal run pattern again
 * in the vertical direction, and remembers each confirmed center until a second sighting matches
 * it. The caller supplies a horizontal scan's three run lengths (clear, set, clear) ending at
 * column j. probeCenter re-measures the same column vertically, checks the proportions with
 * isRatioValid, and compares the result against the stored candidates. A match within one module
 * is averaged and returned, and a first sighting is stored with null returned. Instances keep
 * mutable state across calls in candidates and runCounts.
 */
package unnamed;

import java.util.ArrayList;

public final class AlignmentLocator {
   /**
    * Centers seen once and not yet matched; probeCenter appends to this list and never removes
    * from it.
    */
   public final ArrayList candidates;
   public final BitMatrix image;
   /**
    * Scratch array for the vertical run lengths, zeroed at the start of each probeCenter call and
    * shared by every call on this instance.
    */
   public final int[] runCounts;
   public final float moduleSize;
   public final int height;
   public final int width;
   public final int startX;
   public final int startY;

   public AlignmentLocator(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
      super();
      this.image = image;
      this.candidates = new ArrayList(5);
      this.startX = startX;
      this.startY = startY;
      this.width = width;
      this.height = height;
      this.moduleSize = moduleSize;
      this.runCounts = new int[3];
   }

   /**
    * Accepts the three runs only when each differs from moduleSize by strictly less than half a
    * module. For example, with moduleSize 4 the limit is 2, so only counts 3, 4 and 5 pass, while
    * 2 or 6 fail.
    */
   public final boolean isRatioValid(int[] stateCount) {
      float moduleSize = this.moduleSize;
      float maxVariance = moduleSize / 2.0F;
      for (int index = 0; index < 3; index++) {
         if (Math.abs(moduleSize - stateCount[index]) >= maxVariance) {
            return false;
         }
      }
      return true;
   }

   /**
    * Returns a merged center when this sighting matches a stored candidate, and null when the
    * vertical check fails or when the sighting is new and only gets stored.
    */
   public final PatternCenter probeCenter(int i, int j, int[] stateCount) {
      int index = 0;
      int leftCount = stateCount[0];
      int centerCount = stateCount[1];
      int rightCount = stateCount[2];
      int total = leftCount + centerCount + rightCount;
      // Puts the horizontal center in the middle of the set run, which ends rightCount pixels
      // before j. For example, j = 20 and counts 3, 4, 3 give 20 - 3 - 2 = 15.
      float centerJ = j - rightCount - centerCount / 2.0F;
      int column = (int) centerJ;
      // Caps each vertical run at twice the horizontal set run, so the walk stops early on shapes
      // that are far too tall.
      int maxCount = centerCount * 2;
      BitMatrix image = this.image;
      int maxI = image.height;
      int[] counts = this.runCounts;
      counts[0] = 0;
      counts[1] = 0;
      counts[2] = 0;

      // Cross-check vertically: walk up, then down, counting the run lengths.
      int row;
      // Walks upward from row i itself, counting set pixels as the center run. The cap is tested
      // before the increment, so a run can reach maxCount + 1 and is rejected below.
      for (row = i; row >= 0 && image.get(column, row); row--) {
         int count = counts[1];
         if (count > maxCount) {
            break;
         }
         count++;
         counts[1] = count;
      }

      float centerI = Float.NaN;
      // If the walk reached the top edge, there is no clear run above the center, so no center is
      // produced.
      if (row >= 0 && counts[1] <= maxCount) {
         for (; row >= 0 && !image.get(column, row); row--) {
            int count = counts[0];
            if (count > maxCount) {
               break;
            }
            count++;
            counts[0] = count;
         }

         if (counts[0] <= maxCount) {
            int below;
            // Continues downward from i + 1, because row i was already counted in the upward walk.
            for (below = i + 1; below < maxI && image.get(column, below); below++) {
               int count = counts[1];
               if (count > maxCount) {
                  break;
               }
               count++;
               counts[1] = count;
            }

            // Reaching the bottom edge means there is no clear run below, so the sighting is
            // dropped.
            if (below != maxI && counts[1] <= maxCount) {
               for (; below < maxI && !image.get(column, below); below++) {
                  int count = counts[2];
                  if (count > maxCount) {
                     break;
                  }
                  count++;
                  counts[2] = count;
               }

               int bottomCount = counts[2];
               // The vertical total must be within 40% of the horizontal total. For example, with
               // a horizontal total of 10, 5 times the difference must be under 20, so differences
               // of up to 3 pass and a difference of 4 fails.
               if (bottomCount <= maxCount && Math.abs(counts[0] + counts[1] + bottomCount - total) * 5 < total * 2 && this.isRatioValid(counts)) {
                  // Places the vertical center in the middle of the set run, using the same rule
                  // as centerJ but measured upward from the row just past the lower clear run.
                  centerI = below - counts[2] - counts[1] / 2.0F;
               }
            }
         }
      }

      if (!Float.isNaN(centerI)) {
         // Estimates the module size as the average horizontal run. For example, runs 3, 4 and 3
         // give 10 / 3, about 3.33.
         float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0F;
         ArrayList candidates = this.candidates;
         int size = candidates.size();
         while (index < size) {
            Object item = candidates.get(index);
            index++;
            PatternCenter candidate = (PatternCenter) item;
            float candidateSize = candidate.moduleSize;
            float candidateX = candidate.x;
            float candidateY = candidate.y;
            // A candidate matches only if it lies within one estimated module on both axes.
            if (Math.abs(centerI - candidateY) <= estimatedModuleSize && Math.abs(centerJ - candidateX) <= estimatedModuleSize) {
               float sizeDiff = Math.abs(estimatedModuleSize - candidateSize);
               // Even when the position is close, the candidate is skipped unless the sizes differ
               // by at most 1 or by at most the candidate's own size.
               if (!(sizeDiff <= 1.0F) && !(sizeDiff <= candidateSize)) {
                  continue;
               }
               // Averages position and size with the stored candidate, which gives the confirmed
               // center.
               float combinedX = (candidateX + centerJ) / 2.0F;
               float combinedY = (candidateY + centerI) / 2.0F;
               float combinedSize = (candidate.moduleSize + estimatedModuleSize) / 2.0F;
               return new PatternCenter(combinedX, combinedY, combinedSize);
            }
         }
         // A sighting with no match is stored, so a later probe near the same spot can confirm it.
         candidates.add(new PatternCenter(centerJ, centerI, estimatedModuleSize));
      }
      return null;
   }
}
