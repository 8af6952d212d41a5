/*
 * Suspended frame for VoiceNoteProcessor.processChunk that keeps a float array, a SampleBuffer, a
 * double and a long; resume stores the result, sets label's sign bit and re-enters processChunk.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FloatArrayContinuation extends ContinuationBase {
    public float[] L$0;
    public SampleBuffer L$1;
    public double D$0;
    public long J$0;
    public Object result;
    public int label;
    public final VoiceNoteProcessor decoder;

    public FloatArrayContinuation(VoiceNoteProcessor voiceNoteDecoder, Continuation continuationBase) {
        super(continuationBase);
        this.decoder = voiceNoteDecoder;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.decoder.processChunk(null, this);
    }
}
