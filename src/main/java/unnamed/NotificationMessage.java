/*
 * Value object for one message in a notification: sender, body, send time, conversation and avatar
 * bytes. Equality and hashing cover all six fields, and the avatar array is compared and hashed by
 * content, not identity. toString prints the avatar as a list of bytes.
 */
package unnamed;

import java.util.Arrays;

public final class NotificationMessage {
   public final byte[] avatarBytes;
   public final String body;
   public final String conversationId;
   public final String senderId;
   public final String senderName;
   public final long sentAt;

   public NotificationMessage(String senderId, String senderName, String body, long sentAt, String conversationId, byte[] avatarBytes) {
      this.senderId = senderId;
      this.senderName = senderName;
      this.body = body;
      this.sentAt = sentAt;
      this.conversationId = conversationId;
      this.avatarBytes = avatarBytes;
   }

   public final byte[] getAvatarBytes() {
      return this.avatarBytes;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getConversationId() {
      return this.conversationId;
   }

   public final String getSenderId() {
      return this.senderId;
   }

   public final String getSenderName() {
      return this.senderName;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // A null argument fails instanceof, so equals(null) returns false.
      if (!(o instanceof NotificationMessage)) {
         return false;
      }
      NotificationMessage other = (NotificationMessage) o;
      // Arrays.equals treats two null avatars as equal and compares non-null ones element by
      // element. This matches the content-based Arrays.hashCode used in hashCode.
      return Equality.areEqual(this.senderId, other.senderId)
         && Equality.areEqual(this.senderName, other.senderName)
         && Equality.areEqual(this.body, other.body)
         && this.sentAt == other.sentAt
         && Equality.areEqual(this.conversationId, other.conversationId)
         && Arrays.equals(this.avatarBytes, other.avatarBytes);
   }

   public final long getSentAt() {
      return this.sentAt;
   }

   @Override
   public final int hashCode() {
      // The hash folds fields in the order used by equals, multiplying the running value by 31 at
      // each step. senderId is dereferenced directly, so a null senderId throws
      // NullPointerException here.
      int hash = ArgChecks.mixString(this.senderName, this.senderId.hashCode() * 31, 31);
      hash = ArgChecks.mixString(this.body, hash, 31);
      hash = ArgChecks.mixString(this.conversationId, CollectionHelper.mixLong(this.sentAt, hash, 31), 31);
      byte[] avatarBytes = this.avatarBytes;
      int avatarHash;
      // A null avatar adds 0.
      if (avatarBytes == null) {
         avatarHash = 0;
      } else {
         avatarHash = Arrays.hashCode(avatarBytes);
      }

      // The avatar hash is added at the end without a further multiply by 31.
      return hash + avatarHash;
   }

   @Override
   public final String toString() {
      // Arrays.toString gives a bracketed list of signed byte values, or "null" when there is no
      // avatar.
      String avatar = Arrays.toString(this.avatarBytes);
      StringBuilder builder = StringFormat.startBuilder("NotifMessage(senderId=", this.senderId, ", senderName=", this.senderName, ", body=");
      builder.append(this.body)
         .append(", sentAt=")
         .append(this.sentAt);
      StringFormat.appendPairs(builder, ", conversationId=", this.conversationId, ", avatarBytes=", avatar);
      return builder.append(")").toString();
   }
}
