package unnamed;

/**
 * One-argument functions that R8 merged, told apart by kind. Kind 23: the sheet's confirmValueChange
 * (BottomSheetPane.rememberSheetState): every value the sheet moves to is allowed. Guess: no other kind is created
 * in this version.
 */
public final class AlwaysConfirm implements OneArgFunction {
    public final byte kind;

    public AlwaysConfirm(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
