package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

// Runs the action for every emitted value; all kinds behave alike.
public final class ActionRunner implements kotlinx.coroutines.flow.FlowCollector {
   public final byte kind;
   public final fe4 onAction;

   public ActionRunner(fe4 onAction, byte kind) {
      this.kind = kind;
      this.onAction = onAction;
   }

   /**
    * Each kind calls onAction once and returns zhb.a. A value that is not a Unit throws
    * ClassCastException before the call.
    */
   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            Unit emitted = (Unit) value;
            this.onAction.a();
            return zhb.a;
         }
         case 1: {
            Unit emitted = (Unit) value;
            this.onAction.a();
            return zhb.a;
         }
         case 2: {
            Unit emitted = (Unit) value;
            this.onAction.a();
            return zhb.a;
         }
         default: {
            Unit emitted = (Unit) value;
            this.onAction.a();
            return zhb.a;
         }
      }
   }
}
