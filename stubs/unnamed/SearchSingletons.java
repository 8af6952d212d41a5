package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SearchSingletons {
    public static Object SEARCH_ICON = ComposeStandIn.field("SearchSingletons.Search", Object.class);
    public SearchSingletons() { ComposeStandIn.created(this); }
}
