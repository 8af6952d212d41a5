package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: Kotlin's CoroutineContext.plus under the name the settings store's scope (ComponentFactory 10) calls. */
public final class ContextCombiner {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
