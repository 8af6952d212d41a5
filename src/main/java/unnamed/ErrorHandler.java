/*
 * Contract for handling a Throwable raised in a given coroutine context; implementations may
 * rethrow it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ErrorHandler extends lm2 {
   void handleError(CoroutineContext context, Throwable error) throws Throwable;
}
