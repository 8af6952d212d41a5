package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

/**
 * Exception handler that does nothing.
 */
public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Registers under the Key policy kind; handleException discards every exception it is given.
     */
    public NoOpExceptionHandler() {
        super(PolicyKind.Key);
    }

    private volatile Object _preHandler = this;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
