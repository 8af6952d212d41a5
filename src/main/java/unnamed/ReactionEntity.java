/*
 * Immutable record of one emoji reaction by a reactor on a message, with an update time. Equality,
 * hashing and the text form use all four fields.
 */
package unnamed;

public final class ReactionEntity {
   public final String messageId;
   public final String reactorNodeId;
   public final String emoji;
   public final long updatedAt;

   public ReactionEntity(long updatedAt, String messageId, String reactorNodeId, String emoji) {
      // messageId and reactorNodeId must be non-null, because getClass throws a
      // NullPointerException on null; emoji may be null.
      messageId.getClass();
      reactorNodeId.getClass();
      this.messageId = messageId;
      this.reactorNodeId = reactorNodeId;
      this.emoji = emoji;
      this.updatedAt = updatedAt;
   }

   public final String getEmoji() {
      return emoji;
   }

   public final String getMessageId() {
      return messageId;
   }

   public final String getReactorNodeId() {
      return reactorNodeId;
   }

   public final long getUpdatedAt() {
      return updatedAt;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ReactionEntity)) return false;
      ReactionEntity e = (ReactionEntity) o;
      if (!Objects2.areEqual(messageId, e.messageId)) return false;
      if (!Objects2.areEqual(reactorNodeId, e.reactorNodeId)) return false;
      if (!Objects2.areEqual(emoji, e.emoji)) return false;
      return updatedAt == e.updatedAt;
   }

   @Override
   public final int hashCode() {
      // Fields are combined with factor 31 in declaration order. A null emoji contributes 0, so it
      // is never dereferenced, while the two ids are non-null by the constructor check.
      int hash = messageId.hashCode();
      hash = hash * 31 + reactorNodeId.hashCode();
      hash = hash * 31 + (emoji == null ? 0 : emoji.hashCode());
      hash = hash * 31 + Long.hashCode(updatedAt);
      return hash;
   }

   @Override
   public final String toString() {
      return "ReactionEntity(messageId=" + messageId + ", reactorNodeId=" + reactorNodeId + ", emoji=" + emoji + ", updatedAt=" + updatedAt + ")";
   }
}
