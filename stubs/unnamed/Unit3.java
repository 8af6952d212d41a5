package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Unit3 {
    public static Object header = ComposeStandIn.field("Unit3.header", Object.class);
    public Unit3() { ComposeStandIn.created(this); }
}
