package unnamed;

import kotlinx.coroutines.DisposableHandle;

// Kotlin layer: kotlinx.coroutines.DisposableHandle under the name the event loop's delayed tasks and the
// dispatchers' scheduled handles use (DisposableAction, ExecutorDispatcher.scheduleAfterDelay); dispose is the real one.
public interface Disposable extends DisposableHandle {
}
