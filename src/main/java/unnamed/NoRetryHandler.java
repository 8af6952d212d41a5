/*
 * Scoped coroutine built from a context and a completion whose shouldRetry returns false for every
 * throwable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NoRetryHandler extends ScopedCoroutine {
   public NoRetryHandler(CoroutineContext context, Continuation completion) {
      super(completion, context);
   }

   @Override
   public final boolean shouldRetry(Throwable t) {
      return false;
   }
}
