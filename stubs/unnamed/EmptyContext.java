package unnamed;

/** Stand-in: a holder of the empty coroutine context under an obfuscated name; each field is the real object. */
public final class EmptyContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
