/*
 * Value type for a single max-links count. The other settings in its text are fixed constants, so
 * equality and hashing depend only on getMaxLinks.
 */
package unnamed;

public final class PromotionConfig {
   public static final PromotionConfigCompanion Companion = new PromotionConfigCompanion();
   public final int getMaxLinks;

   public PromotionConfig(int getMaxLinks, int defaults) {
      // When bit 4 of defaults is set, the passed value is ignored and 6 is used; for example,
      // PromotionConfig(0, 4) holds 6.
      if ((defaults & 4) != 0) {
         getMaxLinks = 6;
      }

      this.getMaxLinks = getMaxLinks;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PromotionConfig) {
            if (this.getMaxLinks == ((PromotionConfig)other).getMaxLinks) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Every term except getMaxLinks is a constant, so the hash changes only with that field,
      // which matches equals.
      return ((Integer.hashCode(this.getMaxLinks) + 11529210) * 31 + 8) * 31 + 20000;
   }

   @Override
   public final String toString() {
      return "PromotionConfig(dwellThresholdMs=12000, rssiFloorDbm=-90, maxLinks=" + this.getMaxLinks + ", rssiHysteresisDb=8, linkMinHoldMs=20000)";
   }
}
