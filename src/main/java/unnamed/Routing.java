/*
 * A ReplyOutcome that carries a RoutingError reason. equals compares reasons with ==, so two
 * instances are equal only when they hold the same reason instance.
 */
package unnamed;

public final class Routing implements ReplyOutcome {
   public final RoutingError reason;

   public Routing(RoutingError reason) {
      this.reason = reason;
   }

   public final RoutingError getReason() {
      return this.reason;
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object instanceof Routing && this.reason == ((Routing)object).reason) {
         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // reason must be non-null here, since its hashCode is called directly.
      return this.reason.hashCode();
   }

   public String toString() {
      return "Routing(reason=" + this.reason + ")";
   }
}
