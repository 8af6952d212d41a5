package unnamed;

import kotlinx.coroutines.CompletableDeferred;

// Kotlin layer: kotlinx.coroutines.CompletableDeferred under the name the jobs and watchdogs are typed with
// (AwaitContinuation, L2capDialer, ShutdownHandler); cancel, complete and the rest are the real ones.
public interface Cancellable extends CompletableDeferred {
}
