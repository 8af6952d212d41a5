/*
 * ValueHolder that forwards every getValue and setValue to delegate and keeps no value of its own.
 * It also acts as a CoroutineScope, whose context is the one given to the constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingStateHolder implements ValueHolder, CoroutineScope {

    public final ValueHolder delegate;

    public final CoroutineContext context;

    public ForwardingStateHolder(ValueHolder delegate, CoroutineContext coroutineContext2) {
        this.delegate = delegate;
        this.context = coroutineContext2;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
