/*
 * Continuation holding a name, a set of items, the last result and a label while
 * AttachmentRepository2.hasUnknownHolder is suspended; it resumes that call by passing itself with
 * three null arguments.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SetStateContinuation extends ContinuationBase {
   public String name;
   public Set items;
   public Object result;
   public int label;
   public final AttachmentRepository2 repository;

   public SetStateContinuation(AttachmentRepository2 repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.hasUnknownHolder(this, null, null, null);
   }
}
