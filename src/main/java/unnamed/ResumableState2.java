/*
 * A continuation for a suspended ResumableBody. When resumed, it saves the result, marks the label
 * and runs the body again, passing itself as the state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableState2 extends ContinuationBase {
    public FrameState frame;
    public Object result;
    public int label;

    public final ResumableBody body;

    public ResumableState2(ResumableBody resumableBody, Continuation continuation) {
        super(continuation);
        this.body = resumableBody;
    }

    @Override
    public final Object invokeSuspend(Object object) {

        this.result = object;
        // Sets the sign bit of label, which the body's state machine reads to tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;

        return this.body.run(null, this);
    }
}
