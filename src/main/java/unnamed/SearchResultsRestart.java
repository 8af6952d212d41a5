package unnamed;

/** Restart of ComposeUtils.SearchResultsContent: runs it again with the captured arguments. */
public final class SearchResultsRestart implements BinaryFunction {
    public final SearchUiState state;
    public final String query;
    public final long nowMillis;
    public final boolean autoFocus;
    public final Logger2 onQueryChange;
    public final Clock onClear;
    public final Logger2 onChatSelected;
    public final BinaryFunction onMessageSelected;
    public final Clock onBack;
    public final boolean hasScope;
    public final int changed;
    public final int defaults;

    public SearchResultsRestart(SearchUiState state, String query, long nowMillis, boolean autoFocus,
            Logger2 onQueryChange, Clock onClear, Logger2 onChatSelected, BinaryFunction onMessageSelected,
            Clock onBack, boolean hasScope, int changed, int defaults) {
        this.state = state;
        this.query = query;
        this.nowMillis = nowMillis;
        this.autoFocus = autoFocus;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.onChatSelected = onChatSelected;
        this.onMessageSelected = onMessageSelected;
        this.onBack = onBack;
        this.hasScope = hasScope;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.SearchResultsContent(this.state, this.query, this.nowMillis, this.autoFocus, this.onQueryChange,
                this.onClear, this.onChatSelected, this.onMessageSelected, this.onBack, this.hasScope,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
