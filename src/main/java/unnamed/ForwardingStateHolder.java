package unnamed;

/**
 * Reads and writes pass straight to the delegate, and the scope reports the context given here.
 */
public final class ForwardingStateHolder implements ValueHolder, CoroutineScope3 {

    public final ValueHolder delegate;

    public final CoroutineContext2 context;

    public ForwardingStateHolder(ValueHolder delegate, CoroutineContext2 coroutineContext2) {
        this.delegate = delegate;
        this.context = coroutineContext2;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final CoroutineContext2 getContext() {
        return this.context;
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
