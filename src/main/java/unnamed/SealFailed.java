package unnamed;

/**
 * HelloResult variant that carries a failure reason and is compared by that reason alone.
 */
public final class SealFailed implements HelloResult {
   public final String why;

   public SealFailed(String why) {
      this.why = why;
   }

   public final String getWhy() {
      return this.why;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SealFailed)) {
         return false;
      } else if (!Equality.areEqual(this.why, ((SealFailed)other).why)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // hashCode reads why directly, so why must be non-null, even though equals would accept
      // null.
      return this.why.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.concat("SealFailed(why=", this.why, ")");
   }
}
