/*
 * Resumption frame for CallTombStore.readTombs: t stores the result, sets the top bit of label and
 * calls readTombs again with this frame as its only argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation5 extends ek2 {
   public Object result;
   public int label;
   public final CallTombStore owner;

   public ResultContinuation5(CallTombStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.readTombs(this);
   }
}
