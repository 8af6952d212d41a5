package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ix2 {
    public static Object c = ComposeStandIn.field("ix2.c", Object.class);
    public ix2() { ComposeStandIn.created(this); }
}
