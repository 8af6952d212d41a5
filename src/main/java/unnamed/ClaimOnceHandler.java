/*
 * Lets a slot be claimed by one holder at a time: tryClaim succeeds only while claimedBy is null
 * and then sets it to the CLAIMED marker, and release clears it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class ClaimOnceHandler extends SharedSlot {
   public final AtomicReference claimedBy = new AtomicReference<>(null);

   @Override
   public final boolean tryClaim(SlotPool slot) {
      StateFlowOwner owner = (StateFlowOwner) slot;
      AtomicReference claimedBy = this.claimedBy;
      if (claimedBy.get() != null) {
         return false;
      } else {
         claimedBy.set(EnvelopeFlags.CLAIMED);
         return true;
      }
   }

   @Override
   public final Continuation[] release(SlotPool slot) {
      StateFlowOwner owner = (StateFlowOwner) slot;
      this.claimedBy.set(null);
      // Returning the empty array means release resumes no waiting continuations.
      return ContinuationArrays.EMPTY;
   }
}
