/*
 * Value record of an outbox frame: frame id, conversation id, two byte arrays named sig and
 * signed, and a sentAt long, with getters, field-by-field equality, a hash chain over the same
 * fields and a CommonsOutboxEntity(...) string form.
 */
package unnamed;

import java.util.Arrays;

public final class OutboxEntry {

   public final String frameId;
   public final String conversationId;
   public final byte[] sig;
   public final byte[] signed;
   public final long sentAt;


   /**
    * The four reference arguments must be non-null or getClass throws NullPointerException; sentAt
    * has no check.
    */
   public OutboxEntry(String frameId, String conversationId, byte[] sig, byte[] signed, long sentAt) {
      frameId.getClass();
      conversationId.getClass();
      sig.getClass();
      signed.getClass();
      this.frameId = frameId;
      this.conversationId = conversationId;
      // Both arrays are stored as passed and getSig and getSigned return those same arrays, so a
      // caller's changes through either reference show up in this entry.
      this.sig = sig;
      this.signed = signed;
      this.sentAt = sentAt;
   }

   public final String getConversationId() {
      return this.conversationId;
   }

   public final String getFrameId() {
      return this.frameId;
   }

   public final long getSentAt() {
      return this.sentAt;
   }

   public final byte[] getSig() {
      return this.sig;
   }

   public final byte[] getSigned() {
      return this.signed;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      }
      if(!(obj instanceof OutboxEntry)) {
         return false;
      }

      OutboxEntry other = (OutboxEntry)obj;
      if(!Equality.areEqual(this.frameId, other.frameId)) {
         return false;
      }

      if(!Equality.areEqual(this.conversationId, other.conversationId)) {
         return false;
      }

      if(!Equality.areEqual(this.sig, other.sig)) {
         return false;
      }

      if(!Equality.areEqual(this.signed, other.signed)) {
         return false;
      }

      return this.sentAt == other.sentAt;
   }

   @Override
   public final int hashCode() {
      int partial = this.frameId.hashCode() * 31;
      // Hash chain order is frameId, conversationId, sig, signed, with sentAt added last; each
      // array is folded by Hashing.hashBytes with multiplier 31.
      return Long.hashCode(this.sentAt) + Hashing.hashBytes(this.signed, Hashing.hashBytes(this.sig, Utils.combineString(partial, this.conversationId, 31), 31), 31);
   }

   @Override
   public final String toString() {
      String sigText = Arrays.toString(this.sig);
      // Arrays.toString prints each byte as a signed decimal, so a sig of bytes 1 and 255 shows as
      // [1, -1].
      String signedText = Arrays.toString(this.signed);
      StringBuilder builder = Strings.builderOf("CommonsOutboxEntity(frameId=", this.frameId, ", conversationId=", this.conversationId, ", sig=");
      Utils.appendAll(builder, sigText, ", signed=", signedText, ", sentAt=");
      return Utils.finishWith(this.sentAt, ")", builder);
   }
}
