package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gv5 {
    public Object f;
    public gv5() { ComposeStandIn.created(this); }
    public static <T> T e(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "gv5.e", a0, a1, a2); }
}
