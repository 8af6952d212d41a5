/*
 * An InviteOutcome that carries the reason an invite was refused, with value equality on that
 * reason.
 */
package unnamed;

public final class InviteRefused implements InviteOutcome {
   public final RefusalReason reason;

   public InviteRefused(RefusalReason reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InviteRefused)) {
         return false;
      } else {
         InviteRefused refused = (InviteRefused)other;
         // Reasons are compared by identity, so two outcomes are equal only when they hold the
         // same reason object.
         return this.reason == refused.reason;
      }
   }

   @Override
   public final int hashCode() {
      // Needs a non-null reason; equal outcomes share the reason and therefore the hash.
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      // Produces text such as InviteRefused(reason=X) for a reason that prints as X.
      StringBuilder builder = new StringBuilder("InviteRefused(reason=");
      builder.append(this.reason);
      builder.append(')');
      return builder.toString();
   }
}
