package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class eg3 {
    public eg3() { ComposeStandIn.created(this); }
    public static <T> T L(Object a0) { return ComposeStandIn.call(null, "eg3.L", a0); }
}
