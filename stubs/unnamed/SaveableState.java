package unnamed;

import kotlin.jvm.functions.Function0;

// Compose stand-in: rememberSaveable(inputs, saver, init) under the name BottomSheetPane gives it; see ComposeStandIn.
public final class SaveableState {
    private SaveableState() {
    }

    public static Object remember(Object[] inputs, StateSaver saver, Function0 init, UiComposer composer, int changed) {
        return ComposeStandIn.call(null, "=rememberSaveable", inputs, saver, init, composer, changed);
    }
}
