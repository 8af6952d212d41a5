/*
 * Suspension state for MeshManager2.resolveAndDispatch with a key slot; resuming stores outcome in
 * result, sets the sign bit of label and calls owner.resolveAndDispatch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLookupContinuation2 extends ContinuationBase {

   public String key;
   public Object result;
   public int label;
   public final MeshManager2 owner;


   public SuspendLookupContinuation2(MeshManager2 manager, Continuation completion) {
      this.owner = manager;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveAndDispatch(null, this);
   }
}
