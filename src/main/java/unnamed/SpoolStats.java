/*
 * Holds thirteen counters as an immutable value with field-wise equality, a hash and a labeled
 * string form. Instances are built once through the constructor and only read afterward, and
 * equals and hashCode both read all thirteen fields in declaration order.
 */
package unnamed;

public final class SpoolStats {
   /**
    * Every counter is set once in the constructor and never changed.
    */
   public final long spoolTablesDerived;
   public final long spoolPushed;
   public final long spoolPulled;
   public final long spoolBridged;
   public final long spoolInvalid;
   public final long spoolAccounted;
   public final long spoolErrors;
   public final long spoolAttachPushed;
   public final long spoolAttachPulled;
   public final long spoolAttachDeferred;
   public final long spoolAttachProved;
   public final long spoolAttachRefused;
   public final long spoolAttachLocked;

   /**
    * Arguments are positional and match the field declaration order; since all are long, swapping
    * two still compiles, and no range check rejects negative counts.
    */
   public SpoolStats(
      long spoolTablesDerived,
      long spoolPushed,
      long spoolPulled,
      long spoolBridged,
      long spoolInvalid,
      long spoolAccounted,
      long spoolErrors,
      long spoolAttachPushed,
      long spoolAttachPulled,
      long spoolAttachDeferred,
      long spoolAttachProved,
      long spoolAttachRefused,
      long spoolAttachLocked
   ) {
      this.spoolTablesDerived = spoolTablesDerived;
      this.spoolPushed = spoolPushed;
      this.spoolPulled = spoolPulled;
      this.spoolBridged = spoolBridged;
      this.spoolInvalid = spoolInvalid;
      this.spoolAccounted = spoolAccounted;
      this.spoolErrors = spoolErrors;
      this.spoolAttachPushed = spoolAttachPushed;
      this.spoolAttachPulled = spoolAttachPulled;
      this.spoolAttachDeferred = spoolAttachDeferred;
      this.spoolAttachProved = spoolAttachProved;
      this.spoolAttachRefused = spoolAttachRefused;
      this.spoolAttachLocked = spoolAttachLocked;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuit skips the thirteen comparisons.
      if (this == other) {
         return true;
      } else if (!(other instanceof SpoolStats)) {
         return false;
      } else {
         SpoolStats stats = (SpoolStats)other;
         // Counters are compared in declaration order, and the first difference returns false;
         // primitive longs compare by value.
         if (this.spoolTablesDerived != stats.spoolTablesDerived) {
            return false;
         } else if (this.spoolPushed != stats.spoolPushed) {
            return false;
         } else if (this.spoolPulled != stats.spoolPulled) {
            return false;
         } else if (this.spoolBridged != stats.spoolBridged) {
            return false;
         } else if (this.spoolInvalid != stats.spoolInvalid) {
            return false;
         } else if (this.spoolAccounted != stats.spoolAccounted) {
            return false;
         } else if (this.spoolErrors != stats.spoolErrors) {
            return false;
         } else if (this.spoolAttachPushed != stats.spoolAttachPushed) {
            return false;
         } else if (this.spoolAttachPulled != stats.spoolAttachPulled) {
            return false;
         } else if (this.spoolAttachDeferred != stats.spoolAttachDeferred) {
            return false;
         } else if (this.spoolAttachProved != stats.spoolAttachProved) {
            return false;
         } else if (this.spoolAttachRefused != stats.spoolAttachRefused) {
            return false;
         } else {
            return this.spoolAttachLocked == stats.spoolAttachLocked;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the first counter's Long.hashCode times 31; each combine call then takes the
      // next counter, the running result and 31.
      int result = Long.hashCode(this.spoolTablesDerived) * 31;
      result = Hashing.combine(this.spoolPushed, result, 31);
      result = Hashing.combine(this.spoolPulled, result, 31);
      result = Hashing.combine(this.spoolBridged, result, 31);
      result = Hashing.combine(this.spoolInvalid, result, 31);
      result = Hashing.combine(this.spoolAccounted, result, 31);
      result = Hashing.combine(this.spoolErrors, result, 31);
      result = Hashing.combine(this.spoolAttachPushed, result, 31);
      result = Hashing.combine(this.spoolAttachPulled, result, 31);
      result = Hashing.combine(this.spoolAttachDeferred, result, 31);
      result = Hashing.combine(this.spoolAttachProved, result, 31);
      result = Hashing.combine(this.spoolAttachRefused, result, 31);
      // The last counter is added without a further multiply.
      return result + Long.hashCode(this.spoolAttachLocked);
   }

   @Override
   public String toString() {
      // Labels and values alternate across helper calls and plain appends, so each label precedes
      // the value appended right after it; for example, tablesDerived 5 and pushed 7 begin as
      // Spool(spoolTablesDerived=5, spoolPushed=7. The prefix is Spool( rather than the class
      // name.
      StringBuilder builder = Utils.startLongBuilder("Spool(spoolTablesDerived=", ", spoolPushed=", this.spoolTablesDerived);
      builder.append(this.spoolPushed);
      Utils.appendWithLong(builder, ", spoolPulled=", this.spoolPulled, ", spoolBridged=");
      builder.append(this.spoolBridged);
      Utils.appendWithLong(builder, ", spoolInvalid=", this.spoolInvalid, ", spoolAccounted=");
      builder.append(this.spoolAccounted);
      Utils.appendWithLong(builder, ", spoolErrors=", this.spoolErrors, ", spoolAttachPushed=");
      builder.append(this.spoolAttachPushed);
      Utils.appendWithLong(builder, ", spoolAttachPulled=", this.spoolAttachPulled, ", spoolAttachDeferred=");
      builder.append(this.spoolAttachDeferred);
      Utils.appendWithLong(builder, ", spoolAttachProved=", this.spoolAttachProved, ", spoolAttachRefused=");
      builder.append(this.spoolAttachRefused);
      // Closes with the last label, spoolAttachLocked, its value and a closing parenthesis.
      return Hashing.finishWithLong(builder, ", spoolAttachLocked=", this.spoolAttachLocked, ")");
   }
}
