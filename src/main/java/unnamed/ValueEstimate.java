/*
 * Immutable value pairing a written map, an unsure count and a preferred list with override and
 * automatic strings that may be null; equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ValueEstimate {
   public final Map written;
   public final int unsure;
   public final List preferred;
   public final String override;
   public final String automatic;

   public ValueEstimate(Map written, int unsure, List preferred, String override, String automatic) {
      super();
      this.written = written;
      this.unsure = unsure;
      this.preferred = preferred;
      this.override = override;
      this.automatic = automatic;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ValueEstimate)) {
            return false;
         }

         ValueEstimate estimate = (ValueEstimate)other;
         // written and preferred are called directly, so they must be non-null, while the two
         // strings are compared null-safely.
         if (!this.written.equals(estimate.written)) {
            return false;
         }

         if (this.unsure != estimate.unsure) {
            return false;
         }

         if (!this.preferred.equals(estimate.preferred)) {
            return false;
         }

         if (this.override == null ? estimate.override != null : !this.override.equals(estimate.override)) {
            return false;
         }

         if (this.automatic == null ? estimate.automatic != null : !this.automatic.equals(estimate.automatic)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from written's hash times 31 combined with unsure, then folds in preferred and each
      // string with multiplier 31 between steps; a null string adds 0.
      int hash = Utils.hashCombine3(this.unsure, this.written.hashCode() * 31, 31);
      hash = Hashing.combine(this.preferred, hash, 31);
      String text = this.override;
      int zero = 0;
      int textHash;
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      hash = (hash + textHash) * 31;
      text = this.automatic;
      textHash = zero;
      if (text != null) {
         textHash = text.hashCode();
      }

      return hash + textHash;
   }

   @Override
   public final String toString() {
      String overrideText = this.override;
      // Null strings print as the text null.
      String shownOverride = overrideText == null ? "null" : overrideText;
      String automaticText = this.automatic;
      String shownAutomatic = automaticText != null ? automaticText : "null";
      StringBuilder builder = new StringBuilder("Estimate(written=");
      builder.append(this.written);
      builder.append(", unsure=");
      builder.append(this.unsure);
      builder.append(", preferred=");
      builder.append(this.preferred);
      builder.append(", override=");
      builder.append(shownOverride);
      builder.append(", automatic=");
      return Utils.finishWithString(builder, shownAutomatic, ")");
   }
}
