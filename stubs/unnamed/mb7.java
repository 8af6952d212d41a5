package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines builders (launch); each member hands on to
 * the real builder.
 */
public final class mb7 {
    private mb7() {
    }

    /** activity-compose's BackHandler(enabled, onBack) in the spelling (enabled, onBack, composer, changed, defaults), merged here. */
    public static void a(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        ComposeStandIn.call(null, "mb7.a", enabled, onBack, composer, changed, defaults);
    }

    /** kotlinx.serialization's Json(from = Json.Default, builderAction): a JSON format configured by the builder action. */
    public static kotlinx.serialization.json.Json i(Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }

    /** launch(scope, context, start, block) with R8's mask of arguments left at their defaults (context 1, start 2). */
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
