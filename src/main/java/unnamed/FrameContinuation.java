package unnamed;

import kotlin.coroutines.Continuation;

public final class FrameContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public String searcher;
    public final SearchRepository repository;

    public FrameContinuation(final SearchRepository repository, final Continuation context) {
        super(context);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label so the resumed call knows it is re-entering, not starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.purge(null, this);
    }
}
