/*
 * Continuation frame for CoroutineRunner.run: t stores the resumed value, sets the sign bit of
 * label, and calls run again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformContinuation2 extends ek2 {
    public final CoroutineRunner function;
    public Object result;
    public int label;

    public TransformContinuation2(CoroutineRunner coroutineRunner, Continuation continuation) {
        super(continuation);
        this.function = coroutineRunner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.run(null, this);
    }
}
