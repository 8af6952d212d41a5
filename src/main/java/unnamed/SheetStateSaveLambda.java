package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The sheet state's Saver save (kind 13, BottomSheetPane.rememberSheetState): what is kept is the value the sheet
 * stands at.
 */
public final class SheetStateSaveLambda implements Function2 {
    public final byte kind;

    public SheetStateSaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saverScope, Object state) {
        return ((ParcelableMutableState) ((SheetState) state).state.selectedAnchor).getValue();
    }
}
