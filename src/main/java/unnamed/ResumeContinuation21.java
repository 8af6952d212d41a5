/*
 * Continuation frame for Flow.collect on the wrapped flow: t stores the resumed value, sets the
 * sign bit of label, and calls collect again with a null collector and this frame.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation21 extends ek2 {
    public final Flow function;
    public Object result;
    public int label;

    public ResumeContinuation21(Flow ioDispatcher3, Continuation continuation) {
        super(continuation);
        this.function = ioDispatcher3;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.collect(null, this);
    }
}
