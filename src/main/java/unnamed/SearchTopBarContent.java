package unnamed;

import app.valtalio.knit.R;

/**
 * The search screen's top bar (declared nowhere; written from ComposeUtils.SearchResultsContent): the back button,
 * then the search bar with the query, which takes focus when the screen asks for it. hasScope (a search inside one
 * chat) changes nothing the bar shows: no string of the tree names that case.
 */
public final class SearchTopBarContent implements BinaryFunction {
    public final String query;
    public final boolean hasScope;
    public final boolean autoFocus;
    public final Logger2 onQueryChange;
    public final Clock onClear;
    public final Clock onBack;

    public SearchTopBarContent(String query, boolean hasScope, boolean autoFocus, Logger2 onQueryChange, Clock onClear,
            Clock onBack) {
        this.query = query;
        this.hasScope = hasScope;
        this.autoFocus = autoFocus;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Clock onBack = this.onBack;
        fe4 onClick = new fe4() {
            @Override
            public Object invoke() {
                return onBack.invoke();
            }
        };
        MoreAppsKt1.screenButton(onClick, R.string.action_back, c);
        ComposeUtils.SearchBar(this.query, StringResources.stringResource(R.string.search_hint, c), this.autoFocus,
                this.onQueryChange, this.onClear, c, 0);
        return UnitMarker.INSTANCE;
    }
}
