package unnamed;

/** Stand-in: a holder of the empty coroutine context under an obfuscated name; each field is the real object. */
public final class EmptyContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }

    /** The empty coroutine context, as the .kt files name it. */
    public static final kotlin.coroutines.CoroutineContext instance = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
