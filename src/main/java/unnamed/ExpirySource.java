package unnamed;

import kotlin.coroutines.Continuation;

/** Expires a stored entry by its key; ExpireContinuation is the frame expire re-enters. */
public interface ExpirySource {
    Object expire(String key, Continuation continuation);
}
