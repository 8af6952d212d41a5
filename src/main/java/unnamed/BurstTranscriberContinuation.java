/*
 * Holds suspended state for BurstTranscriber.transcribe; on resume, t stores the result, sets
 * label's top bit and calls transcribe again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BurstTranscriberContinuation extends ek2 {
   public TranscriptBurst firstBurst;
   public BurstTranscriber savedTranscriber;
   public TranscriptBurst secondBurst;
   public long savedValue;
   public Object result;
   public int label;
   public final BurstTranscriber owner;

   public BurstTranscriberContinuation(BurstTranscriber owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Mark the call as resumed.
      this.label |= -2147483648;
      return this.owner.transcribe(null, this);
   }
}
