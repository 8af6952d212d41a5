package unnamed;

import kotlin.coroutines.Continuation;

/** The message store that PrefetchContinuation resumes: prefetch is a suspend function that no file of this version holds. */
public abstract class MessageStore {
    public abstract Object prefetch(Object request, Continuation continuation);
}
