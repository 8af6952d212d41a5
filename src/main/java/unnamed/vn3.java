package unnamed;

/**
 * The emoji sheet's content (kind 0): the search picker over the catalog the sheet's view model produced (none yet
 * shows the loading row), picks going to onPick.
 */
public final class vn3 implements xe4 {
    public final he4 onPick;
    public final mg7 catalogState;

    public vn3(he4 onPick, mg7 catalogState, byte kind) {
        this.onPick = onPick;
        this.catalogState = catalogState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AppUtils2.showEmojiSearchPicker((EmojiCatalog) this.catalogState.getValue(), this.onPick, null, null, (cg4) composer, 0, 12);
        return zhb.a;
    }
}
