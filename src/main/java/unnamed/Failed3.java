/*
 * An Outcome and ChatMessageStyle value that carries one EngineState reason; equals, hashCode and
 * toString all depend on that field alone.
 */
package unnamed;

public final class Failed3 implements Outcome, ChatMessageStyle {

   public final EngineState reason;

   public final EngineState getReason() {
      return this.reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Failed3)) {
            return false;
         }

         Failed3 failed = (Failed3)other;
         // reason is compared by identity. hashCode calls reason.hashCode, so a null reason throws
         // NullPointerException there.
         if (this.reason != failed.reason) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(reason=" + this.reason + ")";
   }

   public Failed3(EngineState reason) {
      super();
      this.reason = reason;
   }
}
