package unnamed;

// Runs the action for every emitted value; all kinds behave alike.
public final class ActionRunner implements p44 {
   public final byte kind;
   public final fe4 onAction;

   public ActionRunner(fe4 onAction, byte kind) {
      this.kind = kind;
      this.onAction = onAction;
   }

   /**
    * Each kind calls onAction once and returns zhb.a. A value that is not a zhb throws
    * ClassCastException before the call.
    */
   @Override
   public final Object c(Object value, dk2 continuation) {
      switch (this.kind) {
         case 0: {
            zhb emitted = (zhb) value;
            this.onAction.a();
            return zhb.a;
         }
         case 1: {
            zhb emitted = (zhb) value;
            this.onAction.a();
            return zhb.a;
         }
         case 2: {
            zhb emitted = (zhb) value;
            this.onAction.a();
            return zhb.a;
         }
         default: {
            zhb emitted = (zhb) value;
            this.onAction.a();
            return zhb.a;
         }
      }
   }
}
