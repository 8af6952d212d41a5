/*
 * Holds the suspended state of MiscUtilsKt.transformBitmap between resumptions. The fields keep
 * its locals, result receives the value it resumes with, and label tracks where it stopped.
 */
package unnamed;

import java.util.List;

public final class BitmapTransformContinuation extends ContinuationBase {
    public TransformInput input;
    public TransformSpec spec;
    public TransformStep step;
    public TransformOptions options;
    public List list;
    public int firstInt;
    public int secondInt;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells transformBitmap it is being resumed with this frame
        // rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return MiscUtilsKt.transformBitmap(null, null, null, null, this);
    }

    public BitmapTransformContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }
}
