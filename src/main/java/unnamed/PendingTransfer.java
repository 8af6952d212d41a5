/*
 * Immutable record of a pending transfer: a peer id, a long at value, a FetchStatus why and a
 * beside flag. equals, hashCode and toString are value-based over all four fields.
 */
package unnamed;

public final class PendingTransfer {
   public final String peerId;
   public final long at;
   public final FetchStatus why;
   public final boolean beside;

   public PendingTransfer(final String peerId, final long at, final FetchStatus why, final boolean beside) {
      this.peerId = peerId;
      this.at = at;
      this.why = why;
      this.beside = beside;
   }

   /**
    * Derives why from bit 4 of mask: mask 5 gives TICK because 5 & 4 is 4, and mask 3 gives FILE.
    * beside is always false here.
    */
   public PendingTransfer(final long at, final String peerId, final int mask) {
      this(peerId, at, (mask & 4) != 0 ? FetchStatus.TICK : FetchStatus.FILE, false);
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingTransfer)) {
         return false;
      } else {
         PendingTransfer pending = (PendingTransfer)other;
         if (!Equality.areEqual(this.peerId, pending.peerId)) {
            return false;
         } else if (this.at != pending.at) {
            return false;
         } else if (this.why != pending.why) {
            return false;
         } else {
            return this.beside == pending.beside;
         }
      }
   }

   @Override
   public final int hashCode() {
      // peerId and why must be non-null, because their hashCode is called directly. The fields are
      // combined with multiplier 31 in declaration order.
      int hash = this.peerId.hashCode() * 31;
      int withAt = Hashing.mixLong(this.at, hash, 31);
      int withWhy = (this.why.hashCode() + withAt) * 31;
      return Boolean.hashCode(this.beside) + withWhy;
   }

   @Override
   public final String toString() {
      return Strings.builderWithLong(this.at, "Pending(peerId=", this.peerId, ", at=").append(", why=").append(this.why).append(", beside=").append(this.beside)
            .append(")").toString();
   }
}
