package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallA extends ContinuationBase {
    public Object result;
    public int label;
    public final IoDispatcher3 owner;

    public SuspendingCallA(IoDispatcher3 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so dispatch continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
