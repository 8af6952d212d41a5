package unnamed;

/**
 * The defaults of ChatRowContent's optional actions (kinds 0 to 25 and 29; kinds 0 to 3 are also the four the
 * decompiled call sites named ProjectionFunction2, another class of the tree), each doing nothing, and the initial
 * values of its three saved states (kinds 26 to 28): a new state holding null.
 */
public final class HoverLambda implements fe4 {
    public final byte kind;

    public HoverLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
            case 27:
            case 28:
                // rememberSaveable's init: the selection, query and scroll states start empty.
                return Ranges.mutableStateOf(null);
            default:
                return UnitMarker.INSTANCE;
        }
    }
}
