/*
 * Request outcome that carries an integer refusal status. Equality and hash depend on status
 * alone. toString passes the status to Utils.formatInt with "Refused(status=" and ")".
 */
package unnamed;

public final class RefusedResult implements RequestOutcome {
   public final int status;

   public RefusedResult(int status) {
      this.status = status;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefusedResult)) {
         return false;
      } else {
         RefusedResult refused = (RefusedResult)other;
         return this.status == refused.status;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.status);
   }

   @Override
   public final String toString() {
      return Utils.formatInt(this.status, "Refused(status=", ")");
   }
}
