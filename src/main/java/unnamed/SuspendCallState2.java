package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds one suspended LoraProvisioner.dedicatedRadioConfig call, keeping the provision state and a
 * label between suspensions.
 */
public final class SuspendCallState2 extends ContinuationBase {
   public ProvisionState state;
   public Integer resultLabel;
   public Object result;
   public int resultFlags;
   public final LoraProvisioner owner;

   public SuspendCallState2(LoraProvisioner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit is set, then the call re-enters dedicatedRadioConfig with null, 0, null and
      // this object.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.dedicatedRadioConfig(null, 0, null, this);
   }
}
