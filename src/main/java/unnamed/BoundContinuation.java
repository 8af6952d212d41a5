/*
 * Resumption frame for DirectHostStore.readState: t saves the incoming result, sets the top bit of
 * label and calls readState again with this frame, so owner must be set at construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BoundContinuation extends ek2 {
   public Object result;
   public int label;
   public final DirectHostStore owner;

   public BoundContinuation(DirectHostStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.readState(this);
   }
}
