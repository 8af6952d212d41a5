/*
 * Holds the suspended state of InviteShareHandler.handleResult: on resume it records the result,
 * sets the top bit of flags and calls handleResult again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
   public Object value;
   public int flags;
   public final InviteShareHandler owner;

   public MapContinuation(InviteShareHandler inviteShareHandler, Continuation completion) {
      super(completion);
      this.owner = inviteShareHandler;
   }

   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.handleResult(null, this);
   }
}
