/*
 * Carries the chunk, samples, model, transcriber, next chunk and start time of a suspended
 * CaptionTranscriber.transcribe call across suspensions. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls transcribe again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TranscribeContinuation extends ContinuationBase {
    public CaptionChunk chunk;
    public float[] samples;
    public CaptionModel model;
    public CaptionTranscriber transcriber;
    public CaptionChunk nextChunk;
    public long startedAt;
    public Object result;
    public int label;
    public final CaptionTranscriber owner;

    public TranscribeContinuation(CaptionTranscriber captionTranscriber, Continuation continuation) {
        super(continuation);
        this.owner = captionTranscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transcribe(null, this);
    }
}
