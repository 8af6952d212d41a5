/*
 * Continuation state for BluetoothMeshTransport.runDiscoveryCycle. On resume it stores the raw
 * result, sets the sign bit of resultFlags to flag re-entry, and calls runDiscoveryCycle again
 * with null, false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateCollectorContinuation extends ContinuationBase {
   public DiscoveryMode result;
   public boolean isResumed;
   public long startTime;
   public int label;
   public Object rawResult;
   public int resultFlags;
   public final BluetoothMeshTransport owner;

   public StateCollectorContinuation(BluetoothMeshTransport owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object rawResult) {
      this.rawResult = rawResult;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.runDiscoveryCycle(null, false, this);
   }
}
