package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A cache of session keys whose suspending reads its frames re-enter (ContinuationStateA: getStaleKeys,
 * StringContinuation: trySend), written by the class that owns them.
 */
public interface SessionKeyCache {
    Object getStaleKeys(Continuation continuation);

    Object trySend(String key, boolean flag, Continuation continuation);
}
