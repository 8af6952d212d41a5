package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

// Kotlin layer: CoroutineDispatcher's companion, the context key of a dispatcher (DiskLruCache reads it).
public final class ContextValueCompanion {
    public static final CoroutineDispatcher.Key KEY = CoroutineDispatcher.Key;
}
