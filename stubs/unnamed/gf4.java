package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines builders (launch); each member hands on to
 * the real builder.
 */
public final class gf4 {
    private gf4() {
    }

    /** launch(scope, context, start, block) with R8's mask of arguments left at their defaults (context 1, start 2). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** Compose's DisposableEffect(key, effect), merged here by R8: the Compose stand-in runs the effect after composing. */
    public static void N(Object key, Object effect, Object composer) {
        ComposeStandIn.call(null, "=DisposableEffect", key, effect, composer);
    }

    /** Compose's LaunchedEffect(key, block), merged here by R8: the Compose stand-in starts the block after composing. */
    public static void U(Object block, Object composer, Object key) {
        ComposeStandIn.call(null, "=LaunchedEffect", key, block, composer);
    }

    /** Compose's rememberCoroutineScope(), merged here by R8. */
    public static <T> T m0(Object composer) { return ComposeStandIn.call(null, "=rememberCoroutineScope", composer); }
}
