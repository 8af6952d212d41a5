package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OutlinedHelpers {
    public OutlinedHelpers() { ComposeStandIn.created(this); }
    public static <T> T applyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "OutlinedHelpers.applyHash", a0, a1, a2, a3); }
    public static <T> T format(Object a0, Object a1) { return ComposeStandIn.call(null, "OutlinedHelpers.format", a0, a1); }
}
