/*
 * Continuation for a suspend function. It stores the resumed value and calls the function's invoke
 * again, passing null as the first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public final class ProducerStepContinuation extends ContinuationBase {
    public final SuspendFunction owner;
    public Object result;
    public int label;

    public ProducerStepContinuation(SuspendFunction function, Continuation completion) {
        super(completion);
        this.owner = function;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        // The (Object) cast picks the invoke overload that takes an Object first argument.
        return this.owner.invoke((Object) null, this);
    }
}
