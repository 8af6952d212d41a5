package unnamed;

import kotlin.coroutines.CoroutineContext;

// Kotlin layer: kotlin.coroutines.CoroutineContext under the name ExecutorDispatcher's dispatch and delays take it with.
public interface TaskContext extends CoroutineContext {
}
