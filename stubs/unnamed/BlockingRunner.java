package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Delay;

// Stand-in: a static facade into which R8 merged kotlinx.coroutines' scope functions (coroutineScope, CoroutineScope(),
// runBlocking, a context's Delay), which hand on to the real ones, and Compose modifier and geometry calls that only
// listed files make (trimmed). Scopes holds the same scope builder.
public final class BlockingRunner {
    /** The empty stack trace that a preallocated cancellation carries. */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    private BlockingRunner() {
    }

    /** coroutineScope(block), with R8's argument order. */
    public static Object runScoped(Continuation completion, Function2 block) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static Object coroutineScope(Continuation completion, Function2 block) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return Scopes.createScope(context);
    }

    public static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

}
