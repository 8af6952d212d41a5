package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vb2 {
    public static Object m = ComposeStandIn.field("vb2.m", Object.class);
    public vb2() { ComposeStandIn.created(this); }
}
