package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationTwentyFour extends Continuation3 {
    public final DispatchingSuspendFunction function;
    public Object result;
    public int label;

    public ContinuationTwentyFour(final DispatchingSuspendFunction function, final Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so emit continues at the stored label rather
        // than restarting.
        this.label |= Integer.MIN_VALUE;
        return this.function.emit(null, this);
    }
}
