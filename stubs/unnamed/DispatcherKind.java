package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines.Dispatchers under the name ActionCoroutine gives it; DEFAULT is Dispatchers.Default. */
public final class DispatcherKind {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherKind() {
    }
}
