package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ik0 {
    public static Object Z = ComposeStandIn.field("ik0.Z", Object.class);
    public static Object e0 = ComposeStandIn.field("ik0.e0", Object.class);
    public ik0() { ComposeStandIn.created(this); }
}
