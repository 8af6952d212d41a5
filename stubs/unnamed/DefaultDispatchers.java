package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Kotlin layer: kotlinx.coroutines.Dispatchers.Default under the name ExecutorDispatcher reads it by.
public final class DefaultDispatchers {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
