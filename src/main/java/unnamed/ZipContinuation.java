/*
 * Holds the suspended state of LoraProvisioner.readNameEntry: on resume it records the result,
 * sets the top bit of flags and calls readNameEntry again with null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZipContinuation extends ContinuationImpl {
   public Object value;
   public int flags;
   public final LoraProvisioner owner;

   public ZipContinuation(LoraProvisioner loraProvisioner, ContinuationImpl completion) {
      super(completion);
      this.owner = loraProvisioner;
   }

   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.readNameEntry(null, 0, this);
   }
}
