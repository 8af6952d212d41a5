package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Constraints2 {
    public Constraints2() { ComposeStandIn.created(this); }
    public static <T> T copy(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Constraints2.copy", a0, a1, a2, a3, a4, a5); }
    public <T> T clear() { return ComposeStandIn.call(this, "Constraints2.clear"); }
}
