package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines' thread-context helpers; each member hands on to the real function.
 */
public final class ThreadContexts {
    private ThreadContexts() {
    }

    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
