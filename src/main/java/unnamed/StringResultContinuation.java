package unnamed;

import kotlin.coroutines.Continuation;

public final class StringResultContinuation extends ContinuationBase {
    public String text;
    public Object result;
    public int label;
    public final KeyRelayService owner;

    public StringResultContinuation(KeyRelayService keyRelayService, Continuation continuationBase) {
        super(continuationBase);
        this.owner = keyRelayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEnvelope(null, this);
    }
}
