package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConstraintsOps {
    public ConstraintsOps() { ComposeStandIn.created(this); }
    public static <T> T copy(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ConstraintsOps.copy", a0, a1, a2, a3, a4, a5); }
    public static <T> T hasBoundedHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsOps.hasBoundedHeight", a0); }
    public static <T> T hasBoundedWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsOps.hasBoundedWidth", a0); }
    public static <T> T hasFixedHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsOps.hasFixedHeight", a0); }
    public static <T> T hasFixedWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsOps.hasFixedWidth", a0); }
    public static <T> T maxHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsOps.maxHeight", a0); }
    public static <T> T maxWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsOps.maxWidth", a0); }
    public static <T> T minHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsOps.minHeight", a0); }
    public static <T> T minWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsOps.minWidth", a0); }
}
