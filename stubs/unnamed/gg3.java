package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gg3 {
    public static Object c = ComposeStandIn.field("gg3.c", Object.class);
    public gg3() { ComposeStandIn.created(this); }
}
