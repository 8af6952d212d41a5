/*
 * Continuation state for MeshManager.runLocked2. On resume it stores the result, sets the label's
 * sign bit to mark re-entry, and calls runLocked2 again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DisplayContinuation extends ContinuationBase {
   public Mutex state;
   public Object result;
   public int label;
   public final MeshManager owner;

   public DisplayContinuation(MeshManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runLocked2(this);
   }
}
