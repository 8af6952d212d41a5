package unnamed;

import kotlin.coroutines.Continuation;

/** Hands a database connection to a block; ConnectionContinuation is the frame withConnection re-enters. */
public interface ConnectionSource {
    Object withConnection(Object block, Continuation continuation);
}
