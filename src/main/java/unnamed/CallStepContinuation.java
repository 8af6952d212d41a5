/*
 * Holds the suspended state of an AttachmentRepository.pruneOrphans call. invokeSuspend stores the
 * resumed value, sets the sign bit of label, and calls pruneOrphans again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallStepContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AttachmentRepository this$0;

    public CallStepContinuation(AttachmentRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

    @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.pruneOrphans(this);
   }
}
