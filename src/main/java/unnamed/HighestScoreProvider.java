/*
 * Returns the largest current score among the ScoredItem list held in the source's tertiary slot,
 * or 0.0F when that list is empty. getValue scans the list once, keeping the first item with the
 * highest value, and then reads that winner's value again to return it. The byte variant picks
 * what is scored: variant 0 reads each entry's own currentValue, and any other variant reads the
 * entry's child's currentValue.
 */
package unnamed;

import java.util.ArrayList;

public final class HighestScoreProvider implements Clock2 {
   /**
    * Chooses the scored value: 0 compares entry.currentValue(), and every other value compares
    * entry.child.currentValue().
    */
   public final byte $arg0;
   public final CachedResult source;

   public HighestScoreProvider(CachedResult source, byte variant) {
      this.$arg0 = variant;
      this.source = source;
   }

   @Override
   public final Object getValue() {
      float fallback = 0.0F;
      Object best = null;
      // Starts at 1 because item 0 already seeds best and bestValue before the loop.
      int index = 1;
      CachedResult holder = this.source;
      switch (this.$arg0) {
         case 0: {
            ArrayList items = (ArrayList) holder.tertiary;
            if (!items.isEmpty()) {
               best = items.get(0);
               float bestValue = ((ScoredItem) best).entry.currentValue();
               int lastIndex = items.size() - 1;
               // A one-item list skips the loop, and that single item is the result.
               if (1 <= lastIndex) {
                  while (true) {
                     Object candidate = items.get(index);
                     float value = ((ScoredItem) candidate).entry.currentValue();
                     // Only a strictly greater value replaces the current best, so the earliest
                     // item wins a tie; for values [2, 5, 5, 3], best moves to index 1 and stays
                     // there. Float.compare ranks NaN above every number, so a NaN score wins.
                     if (Float.compare(bestValue, value) < 0) {
                        best = candidate;
                        bestValue = value;
                     }

                     if (index == lastIndex) {
                        break;
                     }

                     index++;
                  }
               }
            }

            ScoredItem top = (ScoredItem) best;
            // When the list is empty, best stays null and the fallback 0.0F is returned.
            return top != null ? top.entry.currentValue() : fallback;
         }
         default: {
            ArrayList items = (ArrayList) holder.tertiary;
            if (!items.isEmpty()) {
               best = items.get(0);
               float bestValue = ((ScoredItem) best).entry.child.currentValue();
               int lastIndex = items.size() - 1;
               if (1 <= lastIndex) {
                  while (true) {
                     Object candidate = items.get(index);
                     float value = ((ScoredItem) candidate).entry.child.currentValue();
                     if (Float.compare(bestValue, value) < 0) {
                        best = candidate;
                        bestValue = value;
                     }

                     if (index == lastIndex) {
                        break;
                     }

                     index++;
                  }
               }
            }

            ScoredItem top = (ScoredItem) best;
            // The winner's child value is read again here rather than reusing bestValue.
            return top != null ? top.entry.child.currentValue() : fallback;
         }
      }
   }
}
