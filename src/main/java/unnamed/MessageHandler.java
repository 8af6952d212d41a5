package unnamed;

import kotlin.coroutines.Continuation;

public interface MessageHandler {
    /**
     * Single-method callback taking a Continuation and returning an untyped result.
     */
    Object handle(Continuation message);
}
