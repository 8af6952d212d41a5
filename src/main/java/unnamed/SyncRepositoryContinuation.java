/*
 * Resumption state for SyncRepository.buildSummary, with slots for a string, five sets and a
 * PeerSyncStore; invokeSuspend stores the result, ORs the sign bit into label and calls
 * buildSummary again with this object as its only argument.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SyncRepositoryContinuation extends ContinuationBase {
   public String L$0;
   public Set L$1;
   public Set L$2;
   public Set L$3;
   public Set L$4;
   public Set L$5;
   public PeerSyncStore state;
   public Object result;
   public int label;
   public final SyncRepository this$0;

   public SyncRepositoryContinuation(SyncRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.buildSummary(this);
   }
}
