/*
 * Keeps CallController.acceptCall's locals across suspensions; on resume it stores the result,
 * sets label's sign bit to mark a resumed frame, and re-enters acceptCall with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation3 extends ContinuationBase {
    public String name;
    public eh7 source;
    public Object value;
    public int label;
    public final CallController outer;

    public AwaitContinuation3(CallController controller, Continuation continuation) {
        super(continuation);
        this.outer = controller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.acceptCall(null, this);
    }
}
