package unnamed;

/** Restart of ComposeUtils.SearchBar: runs it again with the captured arguments (every kind). */
public final class SearchBarRestart implements BinaryFunction {
    public final String query;
    public final String placeholder;
    public final boolean requestFocus;
    public final Logger2 onQueryChange;
    public final Clock onClear;
    public final int changed;
    public final byte kind;

    public SearchBarRestart(String query, String placeholder, boolean requestFocus, Logger2 onQueryChange,
            Clock onClear, int changed, byte kind) {
        this.query = query;
        this.placeholder = placeholder;
        this.requestFocus = requestFocus;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.SearchBar(this.query, this.placeholder, this.requestFocus, this.onQueryChange, this.onClear,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
