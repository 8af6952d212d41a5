/*
 * Runs the given block directly with the continuation, adding no transaction around it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardEffect implements TransactionBlockRunner {
    @Override
    public final Object apply(Callback3 callback, Continuation continuation) {
        return callback.apply(continuation);
    }
}
