/*
 * Continuation frame that stores the resumed result, sets the sign bit of label and calls
 * suspendFunction again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvoker4 extends ContinuationBase {
   public Object result;
   public int label;
   public final kotlin.jvm.functions.Function2 suspendFunction;

   public SuspendInvoker4(kotlin.jvm.functions.Function2 suspendFunction, Continuation continuation) {
      super(continuation);
      this.suspendFunction = suspendFunction;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.suspendFunction.invoke(null, this);
   }
}
