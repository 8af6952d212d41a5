/*
 * Immutable value holding transcript lines, a model, that model's byte size and a metered flag,
 * with equality, hashing and text built from all four fields.
 */
package unnamed;

import java.util.List;

public final class TranscriptUi {
   public final List lines;
   public final Value model;
   public final long modelBytes;
   public final boolean metered;

   public TranscriptUi(List lines, Value model, long modelBytes, boolean metered) {
      // lines and model must be non-null: getClass throws NullPointerException otherwise, and
      // hashCode relies on this.
      lines.getClass();
      model.getClass();
      this.lines = lines;
      this.model = model;
      this.modelBytes = modelBytes;
      this.metered = metered;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TranscriptUi)) {
         return false;
      } else {
         TranscriptUi that = (TranscriptUi)other;
         if (!Equality.areEqual(this.lines, that.lines)) {
            return false;
         } else if (!Equality.areEqual(this.model, that.model)) {
            return false;
         } else if (this.modelBytes != that.modelBytes) {
            return false;
         } else {
            return this.metered == that.metered;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds lines, model, modelBytes and then metered with multiplier 31. Objects that are equal
      // under equals therefore get the same hash, since both use the same four fields.
      return HashUtil.mix(this.modelBytes, (this.model.hashCode() + this.lines.hashCode() * 31) * 31, 31)
         + Boolean.hashCode(this.metered);
   }

   @Override
   public final String toString() {
      return "TranscriptUi(lines=" + this.lines + ", model=" + this.model + ", modelBytes=" + this.modelBytes + ", metered=" + this.metered + ")";
   }
}
