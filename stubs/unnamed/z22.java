package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class z22 {
    public z22() { ComposeStandIn.created(this); }
    public static <T> T C() { return ComposeStandIn.call(null, "z22.C"); }
    public static <T> T f0(Object a0) { return ComposeStandIn.call(null, "z22.f0", a0); }
}
