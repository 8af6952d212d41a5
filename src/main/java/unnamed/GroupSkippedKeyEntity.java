package unnamed;

import java.util.Arrays;

/**
 * Stores one skipped message key for a group sender, identified by group, sender, epoch and index.
 */
public final class GroupSkippedKeyEntity {
   public final String groupId;
   public final String senderId;
   public final int epoch;
   public final long mintedAt;
   public final int idx;
   /**
    * The array is kept and returned as is, so a caller changing it also changes equality and the
    * hash.
    */
   public final byte[] msgKey;
   public final long createdAt;

   public GroupSkippedKeyEntity(int epoch, int idx, long mintedAt, long createdAt, String groupId, String senderId, byte[] msgKey) {
      super();
      this.groupId = groupId;
      this.senderId = senderId;
      this.epoch = epoch;
      this.mintedAt = mintedAt;
      this.idx = idx;
      this.msgKey = msgKey;
      this.createdAt = createdAt;
   }

   public final String getGroupId() {
      return this.groupId;
   }

   public final String getSenderId() {
      return this.senderId;
   }

   public final int getEpoch() {
      return this.epoch;
   }

   public final long getMintedAt() {
      return this.mintedAt;
   }

   public final int getIdx() {
      return this.idx;
   }

   public final byte[] getMsgKey() {
      return this.msgKey;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   @Override
   public final String toString() {
      // Prints the raw key bytes, so the string holds key material.
      String key = Arrays.toString(this.msgKey);
      return CommonSupport.startBuilder("GroupSkippedKeyEntity(groupId=", this.groupId, ", senderId=", this.senderId, ", epoch=")
            .append(this.epoch).append(", mintedAt=").append(this.mintedAt).append(", idx=").append(this.idx)
            .append(", msgKey=").append(key).append(", createdAt=").append(this.createdAt).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // The hash covers every field, createdAt too, so records with the same key but different
      // timestamps are unequal.
      int result = this.groupId.hashCode() * 31;
      result = FormatSupport.hashString(this.senderId, result, 31);
      result = CommonSupport.hashInt(this.epoch, result, 31);
      result = HashSupport.hashLong(this.mintedAt, result, 31);
      result = CommonSupport.hashInt(this.idx, result, 31);
      // Hashes the array contents, matching the content comparison in equals.
      result = HashSupport.hashBytes(this.msgKey, result, 31);
      // createdAt is added without a final multiply by 31, which differs from the usual pattern
      // but is still consistent with equals.
      return Long.hashCode(this.createdAt) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupSkippedKeyEntity)) {
         return false;
      } else {
         GroupSkippedKeyEntity that = (GroupSkippedKeyEntity) other;
         if (!Objects2.areEqual(this.groupId, that.groupId)) {
            return false;
         } else if (!Objects2.areEqual(this.senderId, that.senderId)) {
            return false;
         } else if (this.epoch != that.epoch) {
            return false;
         } else if (this.mintedAt != that.mintedAt) {
            return false;
         } else if (this.idx != that.idx) {
            return false;
         } else if (!Objects2.areEqual(this.msgKey, that.msgKey)) {
            return false;
         } else {
            return this.createdAt == that.createdAt;
         }
      }
   }
}
