package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a loading holder's work (LoadingStateHolder's repository); dispatch is the suspending call that its frame
 * DispatchContinuation2 re-enters, written by the class that owns it.
 */
public interface StateDispatcher {
    Object dispatch(Object first, Object second, Continuation continuation);
}
