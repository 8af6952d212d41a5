package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class QueryHost {
    public static Supplier3 supplier = ComposeStandIn.field("QueryHost.supplier", Supplier3.class);
    public QueryHost() { ComposeStandIn.created(this); }
}
