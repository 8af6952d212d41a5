package unnamed;

import kotlin.coroutines.Continuation;

/** The owner ChainContinuation resumes (PageFetcher and RefreshJob hold one): f is a suspend function that no file of this version holds. */
public interface SuspendFunctionHolder {
    Object f(Object key, Continuation continuation);
}
