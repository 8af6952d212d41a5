package unnamed;

import kotlin.coroutines.Continuation;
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
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines builders (coroutineScope and the suspended marker); each member hands on to
 * the real builder.
 */
public final class ec3 {
    /** The coroutine-suspended marker. */
    public static final Object l = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private ec3() {
    }

    /** coroutineScope(block), with R8's argument order. */
    public static Object t(Continuation continuation, Function2 block) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
