package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The sheet state's Saver restore (kind 2, BottomSheetPane.rememberSheetState): a sheet state at the saved value,
 * with the same thresholds and confirmValueChange.
 */
public final class SheetStateRestoreLambda implements OneArgFunction {
    public final boolean skipPartiallyExpanded;
    public final Function0 positionalThreshold;
    public final Function0 velocityThreshold;
    public final OneArgFunction confirmValueChange;
    public final byte kind;

    public SheetStateRestoreLambda(boolean skipPartiallyExpanded, Function0 positionalThreshold,
            Function0 velocityThreshold, OneArgFunction confirmValueChange, byte kind) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object savedValue) {
        return new SheetState(skipPartiallyExpanded, (Clock) positionalThreshold, (Clock) velocityThreshold,
                (SheetValue) savedValue, confirmValueChange);
    }
}
