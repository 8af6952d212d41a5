/*
 * Value object for relay call settings: turn, stunServers, walkie and a nullable ticket. Equality
 * and hashing both cover all four fields, so equal objects hash alike.
 */
package unnamed;

public final class RelayCalls {
   public final boolean turn;
   public final int stunServers;
   public final boolean walkie;
   public final Status ticket;

   public RelayCalls(boolean turn, int stunServers, boolean walkie, Status ticket) {
      this.turn = turn;
      this.stunServers = stunServers;
      this.walkie = walkie;
      this.ticket = ticket;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else if (!(other instanceof RelayCalls)) {
         return false;
      } else {
         RelayCalls otherObj = (RelayCalls) other;
         // The three primitive fields must match exactly. ticket is compared through
         // Equality.areEqual, so two null tickets count as equal.
         if (this.turn == otherObj.turn && this.stunServers == otherObj.stunServers && this.walkie == otherObj.walkie && Equality.areEqual(this.ticket, otherObj.ticket)) {
            result = true;
         }
      }
      return result;
   }

   @Override
   public final int hashCode() {
      // The helpers combine turn, stunServers and walkie in declaration order with factor 31.
      // ticket's hash is added last, or 0 when ticket is null.
      int i = Boolean.hashCode(this.turn) * 31;
      int combined = HashMixer.mixBoolean(PathHelpers.hashCombine3(this.stunServers, i, 31), 31, this.walkie);
      Status refusalReason = this.ticket;
      return combined + (refusalReason == null ? 0 : refusalReason.hashCode());
   }

   @Override
   public final String toString() {
      return "RelayCalls(turn=" + this.turn + ", stunServers=" + this.stunServers + ", walkie=" + this.walkie + ", ticket=" + this.ticket + ")";
   }
}
