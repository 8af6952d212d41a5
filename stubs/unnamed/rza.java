package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rza {
    public static Object a = ComposeStandIn.field("rza.a", Object.class);
    public rza() { ComposeStandIn.created(this); }
}
