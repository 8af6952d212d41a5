package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending step that takes a SuspendInvoker and resumes through the given continuation.
 */
public interface SuspendStep4 {
    Object run(SuspendInvoker suspendInvoker, Continuation continuation);
}
