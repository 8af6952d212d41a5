/*
 * Places a row of child sizes into outPositions using one of two packing helpers, chosen by
 * variant and layout direction. Variant 0 names itself End and any other value names itself Start.
 */
package unnamed;

/**
 * Arrangement layout strategy.
 */
public final class HorizontalArrangement extends SpacedArrangement {
   public final byte variant;

   public HorizontalArrangement(byte variant) {
      this.variant = variant;
   }

   @Override
   public final void arrange(Density2 density, int totalSize, int[] sizes, LayoutDirection3 direction, int[] outPositions) {
      // The two variants mirror each other: each uses packSpaced with totalSize for one direction
      // and packStart for the other, and sets the reverse flag only on the non-Ltr branch.
      switch (this.variant) {
         case 0:
            if (direction == LayoutDirection3.Ltr) {
               CoroutineIntrinsics.packSpaced(totalSize, sizes, outPositions, false);
            } else {
               CoroutineIntrinsics.packStart(sizes, outPositions, true);
            }
            return;
         default:
            if (direction == LayoutDirection3.Ltr) {
               CoroutineIntrinsics.packStart(sizes, outPositions, false);
            } else {
               CoroutineIntrinsics.packSpaced(totalSize, sizes, outPositions, true);
            }
            return;
      }
   }

   @Override
   public final String toString() {
      switch (this.variant) {
         case 0:
            return "Arrangement#End";
         default:
            return "Arrangement#Start";
      }
   }
}
