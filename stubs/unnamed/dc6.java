package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dc6 {
    public static dc6 Expanded = ComposeStandIn.field("dc6.Expanded", dc6.class);
    public static dc6 Hidden = ComposeStandIn.field("dc6.Hidden", dc6.class);
    public static dc6 PartiallyExpanded = ComposeStandIn.field("dc6.PartiallyExpanded", dc6.class);
    public dc6() { ComposeStandIn.created(this); }
    public static <T> T ordinal() { return ComposeStandIn.call(null, "dc6.ordinal"); }
}
