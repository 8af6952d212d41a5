package unnamed;

// Compose stand-in: alias layer (a static facade R8 merged of Compose's effects and kotlinx.coroutines' ensureActive,
// which hands on to the real one; the effects are called only by files left out); see ComposeStandIn.
public final class Effects {
    private Effects() {
    }

    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
