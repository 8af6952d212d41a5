package unnamed;

/**
 * The sheet state's first value for rememberSaveable (BottomSheetPane.rememberSheetState): a sheet that starts
 * hidden.
 */
public final class SheetStateFactory implements NoArgFunction {
    public final boolean skipPartiallyExpanded;
    public final NoArgFunction positionalThreshold;
    public final NoArgFunction velocityThreshold;
    public final OneArgFunction confirmValueChange;

    public SheetStateFactory(boolean skipPartiallyExpanded, NoArgFunction positionalThreshold,
            NoArgFunction velocityThreshold, OneArgFunction confirmValueChange) {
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
