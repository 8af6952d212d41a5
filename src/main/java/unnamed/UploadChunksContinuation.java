/*
 * Resumption state for ChunkedUploader.uploadChunks. The name, sample array, processor, pending
 * value, index and count carry the chunk loop across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UploadChunksContinuation extends ContinuationBase {
    public final ChunkedUploader owner;
    public String name;
    public float[] values;
    public VoiceNoteProcessor chunk;
    public Object pending;
    public int index;
    public int count;
    public Object result;
    public int label;

    public UploadChunksContinuation(ChunkedUploader chunkedUploader, Continuation completion) {
        super(completion);
        this.owner = chunkedUploader;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells uploadChunks it is resuming and should continue from the saved index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadChunks(null, null, this);
    }
}
