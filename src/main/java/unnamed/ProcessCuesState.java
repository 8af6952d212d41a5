/*
 * Holds the suspended state of ChatCueScheduler.processCues between resumptions: the label, the
 * last result and saved locals. invokeSuspend stores the result and sets the sign bit of label, so
 * processCues can tell a resumption from a first call. It then re-enters processCues with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessCuesState extends ContinuationBase {
   public Object result;
   public int label;
   public final ChatCueScheduler owner;
   public CoroutineScope scope;
   public SessionResult completion;
   public PendingEntry pending;

   public ProcessCuesState(ChatCueScheduler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.processCues(null, this);
   }
}
