package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vp3 {
    public vp3() { ComposeStandIn.created(this); }
    public static <T> T t(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "vp3.t", a0, a1, a2); }
}
