package unnamed;

/** Stand-in: Kotlin's EmptyCoroutineContext under the name R8 left; the field is the real object. */
public final class NoContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private NoContext() {
    }
}
