/*
 * Suspension state for MeshManager2.fetchByKey, with key and timestamp slots; resuming stores
 * outcome in result, sets the sign bit of label and calls owner.fetchByKey again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRepoContinuation extends ContinuationBase {

   public String key;
   public long timestamp;
   public Object result;
   public int label;
   public final MeshManager2 owner;


   public SuspendRepoContinuation(MeshManager2 manager, Continuation completion) {
      this.owner = manager;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchByKey(null, this);
   }
}
