package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class QueryHost {
    public static Object supplier = ComposeStandIn.field("QueryHost.supplier", Object.class);
    public QueryHost() { ComposeStandIn.created(this); }
}
