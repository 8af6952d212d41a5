package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ej {
    public static Object b = ComposeStandIn.field("ej.b", Object.class);
    public ej() { ComposeStandIn.created(this); }
}
