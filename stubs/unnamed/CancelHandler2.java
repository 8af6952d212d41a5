package unnamed;

import kotlinx.coroutines.CancelHandler;

// Kotlin layer: kotlinx.coroutines.CancelHandler (what invokeOnCancellation registers) under the name the completed
// continuation record holds (CompletedContinuation); invoke(cause) is the real one.
public interface CancelHandler2 extends CancelHandler {
}
