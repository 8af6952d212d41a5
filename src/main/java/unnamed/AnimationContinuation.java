/*
 * Keeps the state of AnimationRunner.animate across suspensions: the saved locals, the resume
 * result and the label. On resumption, invokeSuspend re-enters animate with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimationContinuation extends ContinuationBase {
    public AnimationTarget target;
    public ResultSource source;
    public ResultHolder holder;
    public ResultSink sink;
    public int stepIndex;
    public byte flags;
    public int count;
    public float startX;
    public float startY;
    public float velocity;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the coroutine convention, the sign bit flags this call as a resumption of an
        // existing continuation.
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.animate(null, 0, 0, null, this);
    }

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }
}
