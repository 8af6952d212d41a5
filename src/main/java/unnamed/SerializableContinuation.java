package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation state for ExceptionHandlingFlow.collect: keeps the resumed value in `result`
// plus the captured `holder` and `payload`, then re-enters collect.
public final class SerializableContinuation extends ContinuationBase {
    public final ExceptionHandlingFlow invoker;
    public Object result;
    public int stateBits;
    public Serializable payload;
    public FlowCollector holder;

    public SerializableContinuation(ExceptionHandlingFlow invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object suspendedResult) {
        this.result = suspendedResult;
        // Only the sign bit is added. payload and holder are left untouched, so collect sees the
        // values captured before the suspension.
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return invoker.collect(null, this);
    }
}
