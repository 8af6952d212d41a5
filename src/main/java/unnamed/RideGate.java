/*
 * Immutable value holding recipient, freshness, author, two booleans and an unacked frame id. Its
 * equality, hash and text form cover all six fields.
 */
package unnamed;

public final class RideGate {
   public final String recipientId;
   public final Long freshUntil;
   public final String authorId;
   public final boolean direct;
   public final boolean reachHeld;
   public final String unackedFrameId;

   /**
    * Neither boolean is taken as an argument. Each defaults to true and becomes false only when
    * its mask bit, 8 or 16, is set.
    */
   public RideGate(String recipientId, Long freshUntil, String authorId, String unackedFrameId, int defaultsMask) {
      // Each set bit in defaultsMask selects the default value of the matching field.
      String recipient = (defaultsMask & 1) != 0 ? null : recipientId;
      Long fresh = (defaultsMask & 2) != 0 ? null : freshUntil;
      String author = (defaultsMask & 4) != 0 ? null : authorId;
      boolean isDirect = (defaultsMask & 8) == 0;
      boolean isReachHeld = (defaultsMask & 16) == 0;
      String unacked = (defaultsMask & 32) != 0 ? null : unackedFrameId;
      this.recipientId = recipient;
      this.freshUntil = fresh;
      this.authorId = author;
      this.direct = isDirect;
      this.reachHeld = isReachHeld;
      this.unackedFrameId = unacked;
   }

   public final String getAuthorId() {
      return this.authorId;
   }

   public final boolean getDirect() {
      return this.direct;
   }

   public final Long getFreshUntil() {
      return this.freshUntil;
   }

   public final boolean getReachHeld() {
      return this.reachHeld;
   }

   public final String getRecipientId() {
      return this.recipientId;
   }

   public final String getUnackedFrameId() {
      return this.unackedFrameId;
   }

   @Override
   public final int hashCode() {
      String recipient = this.recipientId;
      int result = (recipient == null ? 0 : recipient.hashCode()) * 31;
      Long fresh = this.freshUntil;
      result = (result + (fresh == null ? 0 : fresh.hashCode())) * 31;
      String author = this.authorId;
      // Folds in the author hash, then mixes the two booleans in with the same multiplier 31 used
      // for the other fields.
      result = HashCodes.mixBoolean(HashCodes.mixBoolean((result + (author == null ? 0 : author.hashCode())) * 31, 31, this.direct), 31, this.reachHeld);
      String unacked = this.unackedFrameId;
      return result + (unacked != null ? unacked.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RideGate)) {
         return false;
      }
      RideGate gate = (RideGate) other;
      // Nullable fields go through Equality.areEqual, so two nulls count as equal.
      if (!Equality.areEqual(this.recipientId, gate.recipientId)) {
         return false;
      }
      if (!Equality.areEqual(this.freshUntil, gate.freshUntil)) {
         return false;
      }
      if (!Equality.areEqual(this.authorId, gate.authorId)) {
         return false;
      }
      if (this.direct != gate.direct) {
         return false;
      }
      if (this.reachHeld != gate.reachHeld) {
         return false;
      }
      return Equality.areEqual(this.unackedFrameId, gate.unackedFrameId);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RideGate(recipientId=");
      builder.append(this.recipientId);
      builder.append(", freshUntil=");
      builder.append(this.freshUntil);
      builder.append(", authorId=");
      // Appends the author, the direct label, the direct value and the reachHeld label in one
      // helper call, keeping the field order of the constructor.
      StringBuilders.appendStringBoolean(builder, this.authorId, ", direct=", this.direct, ", reachHeld=");
      return builder.append(this.reachHeld).append(", unackedFrameId=").append(this.unackedFrameId).append(")").toString();
   }
}
