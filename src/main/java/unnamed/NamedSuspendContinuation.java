/*
 * Resumption state for PageSyncer.fetchDetail. invokeSuspend stores the resumed value, sets the
 * sign bit of resumeFlags, and re-enters fetchDetail with null arguments and itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NamedSuspendContinuation extends ContinuationBase {
   public String name;
   public Scope source;
   public Object result;
   public int resumeFlags;
   public final PageSyncer owner;

   public NamedSuspendContinuation(PageSyncer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.resumeFlags |= -2147483648;
      return this.owner.fetchDetail((Scope)null, (String)null, this);
   }
}
