package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines builders (launch, withContext, runBlocking,
 * Channel); each member hands on to the real builder.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch(scope, context, start, block) with R8's mask of arguments left at their defaults (context 1, start 2). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** launch(scope, context, start, block) with R8's mask of arguments left at their defaults (context 1, start 2). */
    public static Job B0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** launch(scope, context, start, block) with R8's mask of arguments left at their defaults (context 1, start 2). */
    public static Job startJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted");
        }
    }

    public static void cancel(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with R8's default mask. */
    public static kotlinx.coroutines.channels.Channel channel(int capacity, kotlinx.coroutines.channels.BufferOverflow overflow, Function1 onUndelivered, int mask) {
        return kotlinx.coroutines.channels.ChannelKt.Channel((mask & 1) != 0 ? 0 : capacity,
                (mask & 2) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : overflow, (mask & 4) != 0 ? null : onUndelivered);
    }
}
