package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending function that its frame CacheContinuation re-enters through invokeTagged. */
public interface ChainedSuspendFunction {
    Object invokeTagged(Object argument, Continuation continuation);
}
