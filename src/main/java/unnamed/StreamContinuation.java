/*
 * Resumption state for BlobStreamer.writeLoop. It keeps the output stream and the last result, and
 * invokeSuspend sets the label's sign bit and re-enters writeLoop with itself.
 */
package unnamed;

import java.io.BufferedOutputStream;
import kotlin.coroutines.Continuation;

public final class StreamContinuation extends ContinuationBase {
    public BufferedOutputStream stream;
    public Object result;
    public int continuationLabel;
    public final BlobStreamer owner;

    public StreamContinuation(BlobStreamer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return owner.writeLoop(this);
    }
}
