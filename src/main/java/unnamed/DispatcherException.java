/*
 * Checked exception wrapping a Throwable raised by a coroutine dispatcher. Its message names the
 * dispatcher and the coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherException extends Exception {
    public final Throwable cause;

    public DispatcherException(Throwable cause, CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + coroutineDispatcher + " threw an exception, context = " + coroutineContext, cause);
        this.cause = cause;
    }

    /**
     * Returns the field set in the constructor, which is the same cause also handed to super.
     */
    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
