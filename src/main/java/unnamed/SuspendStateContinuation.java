/*
 * Resumption state for LoraProvisioner.drainInput. invokeSuspend stores the resumed value, sets
 * the sign bit of resumeFlags, and re-enters drainInput with a null LoraGatt and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends ContinuationBase {
   public LoraGatt state;
   public byte tag;
   public int index;
   public Object result;
   public int resumeFlags;
   public final LoraProvisioner owner;

   public SuspendStateContinuation(LoraProvisioner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.resumeFlags |= -2147483648;
      return this.owner.drainInput((LoraGatt)null, this);
   }
}
