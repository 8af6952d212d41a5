package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The sheet state's first value for rememberSaveable (BottomSheetPane.rememberSheetState): a sheet that starts
 * hidden.
 */
public final class SheetStateFactory implements Function0 {
    public final boolean skipPartiallyExpanded;
    public final Function0 positionalThreshold;
    public final Function0 velocityThreshold;
    public final OneArgFunction confirmValueChange;

    public SheetStateFactory(boolean skipPartiallyExpanded, Function0 positionalThreshold,
            Function0 velocityThreshold, OneArgFunction confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
    }

    @Override
    public final Object invoke() {
        return new SheetState(skipPartiallyExpanded, (Clock) positionalThreshold, (Clock) velocityThreshold,
                SheetValue.Hidden, confirmValueChange);
    }
}
