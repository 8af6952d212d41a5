/*
 * An immutable value holding a transfer id and two flags; equality and hashing use all three
 * fields.
 */
package unnamed;

public final class TransferConsent {
    public final boolean incoming;
    public final String transferId;
    public final boolean models;

   /**
    * The parameter order (transferId, incoming, models) differs from the field order, so callers
    * must match this constructor.
    */
   public TransferConsent(String transferId, boolean incoming, boolean models) {
      this.incoming = incoming;
      this.transferId = transferId;
      this.models = models;
   }

   @Override
   public final String toString() {
      return "TransferConsent(incoming=" + this.incoming + ", transferId=" + this.transferId + ", models=" + this.models + ")";
   }

   @Override
   public final int hashCode() {
      int var1 = Boolean.hashCode(this.incoming);
      byte var2 = 31;
      // The hash folds incoming, transferId and models with multiplier 31, and a null transferId
      // counts as 0. For example, incoming=true starts at 1231*31 before the id's hash is added.
      int var3 = (var1 * var2 + (this.transferId == null ? 0 : this.transferId.hashCode())) * var2;
      return var3 + Boolean.hashCode(this.models);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits; otherwise the flags and the id must all match.
      if (this == other) {
         return true;
      } else if (!(other instanceof TransferConsent)) {
         return false;
      } else {
         TransferConsent var2 = (TransferConsent)other;
         if (this.incoming != var2.incoming) {
            return false;
         } else if (!Equality.areEqual(this.transferId, var2.transferId)) {
            return false;
         } else {
            return this.models == var2.models;
         }
      }
   }
}
