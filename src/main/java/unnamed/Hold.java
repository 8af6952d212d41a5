/*
 * An immutable pairing of a HoldTarget with a reason string. Two holds are equal when the target
 * is the same reference and the reasons match through je5.A.
 */
package unnamed;

public final class Hold implements HoldSpec {
   public final HoldTarget hold;
   public final String why;

   public Hold(HoldTarget hold, String why) {
      this.hold = hold;
      this.why = why;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Hold)) {
         return false;
      } else {
         Hold that = (Hold)other;
         if (this.hold != that.hold) {
            return false;
         } else {
            return je5.A(this.why, that.why);
         }
      }
   }

   @Override
   public int hashCode() {
      // The two fields are combined with multiplier 31, and both must be non-null here or hashCode
      // throws NullPointerException.
      return this.hold.hashCode() * 31 + this.why.hashCode();
   }

   @Override
   public String toString() {
      return "Hold(hold=" + this.hold + ", why=" + this.why + ")";
   }
}
