/*
 * Continuation frame for BlobStreamer.sendChunk that re-enters sendChunk with itself once resumed.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public final class ResumeWithArgs extends ContinuationBase {
    public Object result;
    public final BlobStreamer this$0;
    public int label;

    public ResumeWithArgs(BlobStreamer blobStreamer, Continuation continuation) {
        super(continuation);
        this.this$0 = blobStreamer;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // OR-ing in the sign bit flags a resumption while keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendChunk(null, null, null, null, false, null, this);
    }
}
