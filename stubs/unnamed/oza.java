package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class oza {
    public oza() { ComposeStandIn.created(this); }
    public static boolean d(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "oza.d", a0)); }
}
