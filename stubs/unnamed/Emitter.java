package unnamed;

import kotlinx.coroutines.CancellableContinuation;

// Kotlin layer: kotlinx.coroutines.CancellableContinuation under the name its waiters are typed with
// (LoadingStateHolder's job, DispatchFunction4's index entries); resume and invokeOnCancellation are the real ones.
public interface Emitter extends CancellableContinuation {
}
