/*
 * Suspension state for TranslationRepo.save, with slots for a payload, two key and item-list
 * pairs, a start time and a flag. Resuming stores outcome in result, sets label's sign bit and
 * calls owner.save again with itself as continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class SuspendSaveContinuation extends ContinuationBase {

   public SavePayload payload;
   public String firstKey;
   public ArrayList firstItems;
   public String secondKey;
   public ArrayList secondItems;
   public long startedAt;
   public boolean flag;
   public Object result;
   public int label;
   public final TranslationRepo owner;


   public SuspendSaveContinuation(TranslationRepo repo, Continuation completion) {
      this.owner = repo;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.save(null, null, null, null, this);
   }
}
