package unnamed;

/** AppUtils2.showEmojiSearchField's restart: runs it again with the captured arguments, forcing the changed bit. */
public final class EmojiSearchFieldRestart implements ve4 {
    public final String query;
    public final he4 onQueryChange;
    public final int changed;

    public EmojiSearchFieldRestart(String query, he4 onQueryChange, int changed, byte kind) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils2.showEmojiSearchField(this.query, this.onQueryChange, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
