package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wa5 {
    public static Object a = ComposeStandIn.field("wa5.a", Object.class);
    public wa5() { ComposeStandIn.created(this); }
}
