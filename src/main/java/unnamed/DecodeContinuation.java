/*
 * Suspension state for ImageCompressor.storeResource. The fields are never written in this class
 * apart from result and label. invokeSuspend resumes by calling storeResource again with null and
 * false for the other arguments and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DecodeContinuation extends ContinuationBase {
    public byte[] bytes;
    public String firstValue;
    public boolean flag;
    public Object result;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public int label;
    public final ImageCompressor compressor;

    public DecodeContinuation(ImageCompressor imageCompressor, Continuation continuationBase) {
        super(continuationBase);
        this.compressor = imageCompressor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Must be stored before re-entering, because the call below passes no value of its own.
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.compressor.storeResource(this, null, null, false, null);
    }
}
