package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps the state of owner.collect across suspensions and re-enters it on resume.
 */
public final class OwnerContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final TaggedHolder owner;

   public OwnerContinuation(TaggedHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resumed call so the suspend function continues its state machine
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
