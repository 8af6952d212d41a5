package unnamed;

// Compose stand-in: alias layer (a static facade R8 merged: Compose's DisposableEffect and LaunchedEffect, and
// kotlinx.coroutines' ensureActive, which hands on to the real one); see ComposeStandIn.
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key, Object effect, Object composer) {
        ComposeStandIn.call(null, "=DisposableEffect", key, effect, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        ComposeStandIn.call(null, "=LaunchedEffect", key1, key2, block, composer);
    }

    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
