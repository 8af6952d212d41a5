/*
 * A coroutine state frame for a suspending StorageHolder method. On resumption it stores the
 * result, sets the high bit of label and re-enters owner.resumeSync with itself, so the method can
 * resume from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationFrame extends ContinuationBase {
   public int label;
   public Object value;
   public final StorageHolder owner;

   public ContinuationFrame(StorageHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeSync(this);
   }
}
