/*
 * Value wrapper whose equality, hash and string form all delegate to result. result must be
 * non-null, because equals and hashCode call methods on it.
 */
package unnamed;

public final class OutputResult {
   public final Object result;

   public OutputResult(final Object result) {
      this.result = result;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other instanceof OutputResult) {
         Object otherResult = ((OutputResult)other).result;
         if (this.result.equals(otherResult)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.result.hashCode();
   }

   @Override
   public final String toString() {
      return "OutputResult(result=" + this.result + ")";
   }
}
