/*
 * Holds an immutable record of a joined conversation: its id, spool URL, secret bytes, display
 * name and join time. Equality, hashing and the text form are all built field by field. The three
 * getters return the stored references directly, so the secret array handed out is the same one
 * held here.
 */
package unnamed;

import java.util.Arrays;

public final class CommonsEntity {
   public final String conversationId;
   public final String spoolUrl;
   public final byte[] secret;
   public final String name;
   public final long joinedAt;

   public CommonsEntity(String conversationId, String spoolUrl, byte[] secret, String name, long joinedAt) {
      this.conversationId = conversationId;
      this.spoolUrl = spoolUrl;
      this.secret = secret;
      this.name = name;
      this.joinedAt = joinedAt;
   }

   public final String getName() {
      return this.name;
   }

   public final byte[] getSecret() {
      return this.secret;
   }

   public final String getSpoolUrl() {
      return this.spoolUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommonsEntity)) {
         return false;
      } else {
         CommonsEntity entity = (CommonsEntity)other;
         // Fields are compared in declaration order, and the first mismatch returns false. The
         // secret array goes through the same Objects2 helper as the strings.
         if (!Objects2.areEqual(this.conversationId, entity.conversationId)) {
            return false;
         } else if (!Objects2.areEqual(this.spoolUrl, entity.spoolUrl)) {
            return false;
         } else if (!Objects2.areEqual(this.secret, entity.secret)) {
            return false;
         } else if (!Objects2.areEqual(this.name, entity.name)) {
            return false;
         } else {
            return this.joinedAt == entity.joinedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash follows the usual 31-multiplier chain: each step folds the next field into the
      // running result. A null name counts as 0, and joinedAt is added last without a final
      // multiply.
      int result = this.conversationId.hashCode() * 31;
      result = HashCombiner.combine(this.spoolUrl, result, 31);
      result = ArrayHashes.combine(this.secret, result, 31);
      String name = this.name;
      result = (result + (name == null ? 0 : name.hashCode())) * 31;
      return Long.hashCode(this.joinedAt) + result;
   }

   @Override
   public final String toString() {
      String secretText = Arrays.toString(this.secret);
      StringBuilder builder = TextBuilders.start("CommonsEntity(conversationId=", this.conversationId, ", spoolUrl=", this.spoolUrl, ", secret=");
      TextBuilders.appendAll(builder, secretText, ", name=", this.name, ", joinedAt=");
      return TextBuilders.finish(this.joinedAt, ")", builder);
   }
}
