package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticsNodeOps {
    public SemanticsNodeOps() { ComposeStandIn.created(this); }
    public static <T> T H(Object a0) { return ComposeStandIn.call(null, "SemanticsNodeOps.H", a0); }
}
