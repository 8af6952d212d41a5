/*
 * Continuation for BurstTranscriber.transcribeBurst. It keeps two burst states, a transcriber, an
 * offset and a length so they outlive a suspension, along with result and label. invokeSuspend
 * records the delivered value, flags the label and re-enters transcribeBurst with null, 0L and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationF extends ContinuationBase {
    public BurstState state;
    public BurstTranscriber transcriber;
    public BurstState otherState;
    public long offset;
    public long length;
    public Object result;
    public int label;
    public final BurstTranscriber owner;

    public SuspendContinuationF(BurstTranscriber burstTranscriber, Continuation continuationBase) {
        super(continuationBase);
        this.owner = burstTranscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.transcribeBurst(null, 0L, this);
    }
}
