/*
 * A dial outcome that carries the peer's refusal reply; equality, hash code and string form depend
 * only on that reply.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.Protocol;

public final class SealRefused implements DialOutcome {
   public final Protocol.PeerWire reply;

   public SealRefused(Protocol.PeerWire reply) {
      this.reply = reply;
   }

   public final Protocol.PeerWire getReply() {
      return this.reply;
   }

   @Override
   public final boolean equals(Object o) {
      // An instance equals itself, and otherwise only another SealRefused with an equal reply.
      // reply must be non-null here and in hashCode.
      if (this != o) {
         if (o instanceof SealRefused) {
            SealRefused other = (SealRefused) o;
            if (this.reply.equals(other.reply)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.reply.hashCode();
   }

   @Override
   public final String toString() {
      return "SealRefused(reply=" + this.reply + ")";
   }
}
