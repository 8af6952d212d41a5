/*
 * Immutable value holding a conversation id, a node id and a long seenAt. Equality, hash and text
 * form are all built from the same three fields, so two instances with equal values behave as the
 * same key in maps and sets.
 */
package unnamed;

public final class CommonsMemberEntity {
   public final String conversationId;
   public final String nodeId;
   public final long seenAt;

   public CommonsMemberEntity(String conversationId, String nodeId, long seenAt) {
      this.conversationId = conversationId;
      this.nodeId = nodeId;
      this.seenAt = seenAt;
   }

   public final String getConversationId() {
      return this.conversationId;
   }

   public final String getNodeId() {
      return this.nodeId;
   }

   public final long getSeenAt() {
      return this.seenAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommonsMemberEntity)) {
         return false;
      } else {
         CommonsMemberEntity entity = (CommonsMemberEntity) other;
         if (!Checks.areEqual(this.conversationId, entity.conversationId)) {
            return false;
         } else if (!Checks.areEqual(this.nodeId, entity.nodeId)) {
            return false;
         } else {
            // seenAt is part of equality, so the same conversation and node seen at two different
            // times give two unequal entities.
            return this.seenAt == entity.seenAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both ids have hashCode called on them directly, so a null id throws NullPointerException
      // here; e.g. ids hashing to 1 and 2 with seenAt 3 give (1*31+2)*31+3 = 1026.
      return (
            this.conversationId.hashCode() * 31 + this.nodeId.hashCode()
         ) * 31
         + Long.hashCode(this.seenAt);
   }

   @Override
   public final String toString() {
      return "CommonsMemberEntity(conversationId="
         + this.conversationId
         + ", nodeId="
         + this.nodeId
         + ", seenAt="
         + this.seenAt
         + ")";
   }
}
