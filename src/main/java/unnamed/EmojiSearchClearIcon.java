package unnamed;

/** The emoji search field's trailing icon (kind 2): a button that clears the query. */
public final class EmojiSearchClearIcon implements ve4 {
    public final he4 onQueryChange;

    public EmojiSearchClearIcon(he4 onQueryChange, byte kind) {
        this.onQueryChange = onQueryChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final he4 onQueryChange = this.onQueryChange;
        fe4 clear = new fe4() {
            @Override
            public Object invoke() {
                return onQueryChange.invoke("");
            }
        };
        IconButtons.render(clear, null, true, null, null, null, composer, 0, 62);
        return zhb.a;
    }
}
