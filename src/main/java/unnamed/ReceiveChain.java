/*
 * Value object for one sender's receiving chain in a group: chain key, epoch, next index, and mint
 * and last-use times. copy makes a successor that keeps the group, sender, epoch and mint time and
 * replaces the key, index and last-use time, so the chain advances by replacing the whole object.
 * Equality and hashing use all seven fields.
 */
package unnamed;

import java.util.Arrays;

public final class ReceiveChain {
   public final byte[] chainKey;
   public final int epoch;
   public final String groupId;
   public final long lastUsedAt;
   public final long mintedAt;
   public final int nextIndex;
   public final String senderId;

   /**
    * The parameter order (epoch, index, the two times, the ids, then the key) differs from the
    * field order, so positional callers must follow this signature.
    */
   public ReceiveChain(int epoch, int nextIndex, long mintedAt, long lastUsedAt, String groupId, String senderId, byte[] chainKey) {
      this.groupId = groupId;
      this.senderId = senderId;
      this.epoch = epoch;
      this.mintedAt = mintedAt;
      this.chainKey = chainKey;
      this.nextIndex = nextIndex;
      this.lastUsedAt = lastUsedAt;
   }

   /**
    * Only the per-step values change. For example, copy(c, k2, 5, t) keeps c's groupId, senderId,
    * epoch and mintedAt, and sets nextIndex to 5 and lastUsedAt to t.
    */
   public static ReceiveChain copy(ReceiveChain chain, byte[] chainKey, int nextIndex, long lastUsedAt) {
      String groupId = chain.groupId;
      String senderId = chain.senderId;
      int epoch = chain.epoch;
      long mintedAt = chain.mintedAt;
      return new ReceiveChain(epoch, nextIndex, mintedAt, lastUsedAt, groupId, senderId, chainKey);
   }

   public final byte[] getChainKey() {
      return this.chainKey;
   }

   public final int getEpoch() {
      return this.epoch;
   }

   public final String getGroupId() {
      return this.groupId;
   }

   public final long getLastUsedAt() {
      return this.lastUsedAt;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ReceiveChain)) {
         return false;
      }
      ReceiveChain other = (ReceiveChain) o;
      // Fields are checked one at a time, and the method returns false at the first difference.
      if (!Equality.areEqual(this.groupId, other.groupId)) {
         return false;
      }
      if (!Equality.areEqual(this.senderId, other.senderId)) {
         return false;
      }
      if (this.epoch != other.epoch) {
         return false;
      }
      if (this.mintedAt != other.mintedAt) {
         return false;
      }
      // The key array goes through the same helper used for the string fields.
      if (!Equality.areEqual(this.chainKey, other.chainKey)) {
         return false;
      }
      if (this.nextIndex != other.nextIndex) {
         return false;
      }
      return this.lastUsedAt == other.lastUsedAt;
   }

   public final long getMintedAt() {
      return this.mintedAt;
   }

   public final int getNextIndex() {
      return this.nextIndex;
   }

   public final String getSenderId() {
      return this.senderId;
   }

   @Override
   public final int hashCode() {
      // groupId.hashCode() throws NullPointerException when groupId is null. Epoch, mintedAt,
      // chainKey and nextIndex are then folded in with factor 31, and lastUsedAt's hash is added
      // last.
      int hash = ArgChecks.mixString(this.senderId, this.groupId.hashCode() * 31, 31);
      return Long.hashCode(this.lastUsedAt)
         + StringFormat.mixInt(
            this.nextIndex, CollectionHelper.mixBytes(this.chainKey, CollectionHelper.mixLong(this.mintedAt, StringFormat.mixInt(this.epoch, hash, 31), 31), 31), 31
         );
   }

   @Override
   public final String toString() {
      // The key bytes print as a bracketed list of signed values.
      String chainKey = Arrays.toString(this.chainKey);
      return StringFormat.startBuilder("RecvChain(groupId=", this.groupId, ", senderId=", this.senderId, ", epoch=")
         .append(this.epoch)
         .append(", mintedAt=")
         .append(this.mintedAt)
         .append(", chainKey=")
         .append(chainKey)
         .append(", next=")
         .append(this.nextIndex)
         .append(", lastUsedAt=")
         .append(this.lastUsedAt)
         .append(")")
         .toString();
   }
}
