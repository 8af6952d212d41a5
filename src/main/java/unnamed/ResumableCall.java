/*
 * Continuation frame for LinkStream.writeData whose fields keep the suspended call's bytes,
 * positions, stream and result between steps. On resume, invokeSuspend stores the result, sets the
 * sign bit of labelBits and calls writeData again with this frame and null and zero arguments,
 * leaving the saved fields to carry the real state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationBase {
    public byte[] bytes;
    public int labelBits;
    public int length;
    public int mark;
    public Object result;
    public final LinkStream owner;
    public int offset;
    public IntHolder stream;

    public ResumableCall(LinkStream linkStream, Continuation continuation) {
        super(continuation);
        this.owner = linkStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin suspend-function pattern, the set sign bit marks this frame as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.writeData(null, 0, 0, this);
    }
}
