/*
 * Composable content lambda that forwards two strings and a Density to one of two screens chosen
 * by kind.
 */
package unnamed;

public final class StringContentLambda implements BinaryFunction {
    public final byte kind;
    public final String first;
    public final String second;
    public final Density content;

    /**
     * The int argument is not stored.
     */
    public StringContentLambda(String str, String str2, Density selectors, int i, byte b) {
        this.kind = b;
        this.first = str;
        this.second = str2;
        this.content = selectors;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Kind 0 calls AppUtils2.showTagged and any other kind calls AppHelpersKt.showDetailed.
        // Both pass updateChangedFlags(1) and use the incoming flags integer only for a null
        // check.
        switch (this.kind) {
            case (byte) 0:
                Composer composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                AppUtils2.showTagged(this.first, this.second, this.content, composer2, ChangedFlags.updateChangedFlags(1));
                break;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) obj).getClass();
                AppHelpersKt.showDetailed(this.first, this.second, this.content, composer3, ChangedFlags.updateChangedFlags(1));
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
