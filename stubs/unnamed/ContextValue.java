package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

// Kotlin layer: kotlinx.coroutines.CoroutineDispatcher under the name Dispatchers.IO is typed with (DiskLruCache);
// dispatch and limitedParallelism are the real ones.
public abstract class ContextValue extends CoroutineDispatcher {
}
