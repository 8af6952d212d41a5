package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationBase {
    public Object result;
    public int label;
    public final CallOwner owner;

    public SuspendCallState(CallOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this state as resumed before it is handed back to
        // owner.handle.
        this.label |= Integer.MIN_VALUE;
        // Hands back the result, or the suspended marker when completion will arrive through the continuation.
        return owner.handle(null, this);
    }
}
