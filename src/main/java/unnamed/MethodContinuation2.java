/*
 * A coroutine state frame for a suspending CaptureHandler method that keeps the current item, the
 * item list and the index across suspensions. On resumption it stores the result, sets label's
 * high bit and re-enters owner.resume with null and zero arguments and this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class MethodContinuation2 extends ContinuationBase {
   public CaptureItem item;
   public List items;
   public int index;
   public int label;
   public Object result;
   public final CaptureHandler owner;

   public MethodContinuation2(CaptureHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, 0, 0, null, this);
   }
}
