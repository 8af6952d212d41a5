package unnamed;

import kotlin.jvm.functions.Function2;

// Compose stand-in: material3's default contentWindowInsets lambda of ModalBottomSheet
// ({ BottomSheetDefaults.windowInsets }) under the name BottomSheetPane gives it; invoked with (composer, changed)
// it reads the insets from the stand-in. See ComposeStandIn.
public final class DefaultLambdas implements Function2 {
    public static final DefaultLambdas sheetInsets = new DefaultLambdas();

    private DefaultLambdas() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ComposeStandIn.call(null, "BottomSheetDefaults.windowInsets", composer, changed);
    }
}
