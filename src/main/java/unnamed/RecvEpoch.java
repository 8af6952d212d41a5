/*
 * Immutable record of one receive epoch: the epoch number, a chain key, a next counter and a
 * last-used time. copyWithLastUsedAt gives a new record that differs only in lastUsedAt. equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.Arrays;

public final class RecvEpoch {
   public final int epoch;
   /**
    * The array is stored as passed, not copied, so later writes to it by the caller show through
    * here and in every copy.
    */
   public final byte[] chainKey;
   public final int next;
   public final long lastUsedAt;

   /**
    * Parameters come in a different order from the fields (lastUsedAt, chainKey, epoch, next), so
    * positional callers must follow this order.
    */
   public RecvEpoch(final long lastUsedAt, final byte[] chainKey, final int epoch, final int next) {
      this.epoch = epoch;
      this.chainKey = chainKey;
      this.next = next;
      this.lastUsedAt = lastUsedAt;
   }

   /**
    * The epoch, next counter and the same chainKey array reference are carried over from source.
    */
   public static RecvEpoch copyWithLastUsedAt(final RecvEpoch source, final long lastUsedAt) {
      int epoch = source.epoch;
      byte[] chainKey = source.chainKey;
      int next = source.next;
      return new RecvEpoch(lastUsedAt, chainKey, epoch, next);
   }

   public final byte[] getChainKey() {
      return this.chainKey;
   }

   public final int getEpoch() {
      return this.epoch;
   }

   public final long getLastUsedAt() {
      return this.lastUsedAt;
   }

   public final int getNext() {
      return this.next;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecvEpoch)) {
         return false;
      } else {
         RecvEpoch that = (RecvEpoch) other;
         if (this.epoch != that.epoch) {
            return false;
         } else if (!Equality.areEqual(this.chainKey, that.chainKey)) {
            return false;
         } else {
            return this.next != that.next ? false : this.lastUsedAt == that.lastUsedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the order epoch, chainKey, next, lastUsedAt, so a change to any of
      // them changes the hash.
      int result = Integer.hashCode(this.epoch) * 31;
      result = ArrayHashes.combine(this.chainKey, result, 31);
      result = IntHashing.combine(this.next, result, 31);
      return Long.hashCode(this.lastUsedAt) + result;
   }

   @Override
   public final String toString() {
      // Arrays.toString prints every key byte in the result.
      String chainKeyText = Arrays.toString(this.chainKey);
      return "RecvEpoch(epoch=" + this.epoch + ", chainKey=" + chainKeyText + ", next=" + this.next + ", lastUsedAt=" + this.lastUsedAt + ")";
   }
}
