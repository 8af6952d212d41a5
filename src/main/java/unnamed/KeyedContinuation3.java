/*
 * Resumption state for PreviewSafetyChecker.checkVideo: resumeStep stores the result in value,
 * sets the top bit of state and re-enters checkVideo with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class KeyedContinuation3 extends ContinuationBase {
    public byte[] payload;
    public String name;
    public Object value;
    public int state;
    public final PreviewSafetyChecker owner;

    public KeyedContinuation3(PreviewSafetyChecker previewSafetyChecker, Continuation continuation) {
        super(continuation);
        owner = previewSafetyChecker;
    }

    @Override
    public final Object resumeStep(Object result) {
        value = result;
        state |= Integer.MIN_VALUE;
        return owner.checkVideo(null, null, this);
    }
}
