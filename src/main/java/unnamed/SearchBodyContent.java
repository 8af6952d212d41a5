package unnamed;

/**
 * The search screen's body (declared nowhere; written from ComposeUtils.SearchResultsContent): the results list,
 * with each message's chat title shown when the search spans all chats (no scope).
 */
public final class SearchBodyContent implements xe4 {
    public final String query;
    public final boolean hasScope;
    public final SearchUiState state;
    public final long nowMillis;
    public final Logger2 onChatSelected;
    public final BinaryFunction onMessageSelected;

    public SearchBodyContent(String query, boolean hasScope, SearchUiState state, long nowMillis,
            Logger2 onChatSelected, BinaryFunction onMessageSelected) {
        this.query = query;
        this.hasScope = hasScope;
        this.state = state;
        this.nowMillis = nowMillis;
        this.onChatSelected = onChatSelected;
        this.onMessageSelected = onMessageSelected;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        ComposeUtils.SearchResultsList(this.state, this.nowMillis, !this.hasScope, this.onChatSelected,
                this.onMessageSelected, (Composer) composer, 0);
        return UnitMarker.INSTANCE;
    }
}
