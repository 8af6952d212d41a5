package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose stand-in: SideEffect, rememberCoroutineScope and LaunchedEffect under the names BottomSheetPane gives them;
// see ComposeStandIn.
public final class EffectSupport {
    private EffectSupport() {
    }

    public static void sideEffect(Function0 effect, UiComposer composer) {
        ComposeStandIn.call(null, "=SideEffect", effect, composer);
    }

    public static Object rememberScope(UiComposer composer) {
        return ComposeStandIn.call(null, "=rememberCoroutineScope", composer);
    }

    /** LaunchedEffect(key, block): the block runs again when key changes. */
    public static void launchedEffect(Function2 block, UiComposer composer, Object key) {
        ComposeStandIn.call(null, "=LaunchedEffect", key, block, composer);
    }
}
