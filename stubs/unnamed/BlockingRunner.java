package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;

// Stand-in: a static facade into which R8 merged kotlinx.coroutines' scope functions (coroutineScope, CoroutineScope(),
// runBlocking, a context's Delay), which hand on to the real ones, and Compose modifier and geometry calls (clip,
// clickable, toSize, Size.toOffset, Constraints.fixed), which go to the recorder. Scopes holds the same scope builder.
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

    public static Delay delayOf(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }

    public static <T> T clip(Object modifier, Object shape) { return ComposeStandIn.call(null, "BlockingRunner.clip", modifier, shape); }
    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "BlockingRunner.clickable", a0, a1, a2, a3, a4, a5); }
    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "BlockingRunner.clickable", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T toSize(Object a0) { return ComposeStandIn.call(null, "BlockingRunner.toSize", a0); }
    public static <T> T sizeToOffset(Object a0) { return ComposeStandIn.call(null, "BlockingRunner.toOffset", a0); }
    public static <T> T fixed(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "BlockingRunner.fixed", a0, a1, a2, a3); }
}
