package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RowsKt {
    public RowsKt() { ComposeStandIn.created(this); }
    public static NodeConstructor nodeFactory = ComposeStandIn.field("RowsKt.Constructor", NodeConstructor.class);
}
