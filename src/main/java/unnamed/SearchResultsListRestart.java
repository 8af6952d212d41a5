package unnamed;

/** Restart of ComposeUtils.SearchResultsList: runs it again with the captured arguments. */
public final class SearchResultsListRestart implements BinaryFunction {
    public final SearchUiState state;
    public final long nowMillis;
    public final boolean showChatTitle;
    public final Logger2 onChatSelected;
    public final BinaryFunction onMessageSelected;
    public final int changed;

    public SearchResultsListRestart(SearchUiState state, long nowMillis, boolean showChatTitle,
            Logger2 onChatSelected, BinaryFunction onMessageSelected, int changed) {
        this.state = state;
        this.nowMillis = nowMillis;
        this.showChatTitle = showChatTitle;
        this.onChatSelected = onChatSelected;
        this.onMessageSelected = onMessageSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.SearchResultsList(this.state, this.nowMillis, this.showChatTitle, this.onChatSelected,
                this.onMessageSelected, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
