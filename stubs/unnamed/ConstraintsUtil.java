package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConstraintsUtil {
    public ConstraintsUtil() { ComposeStandIn.created(this); }
    public static <T> T hasBoundedHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsUtil.hasBoundedHeight", a0); }
    public static <T> T hasBoundedWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsUtil.hasBoundedWidth", a0); }
    public static <T> T maxHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsUtil.maxHeight", a0); }
    public static <T> T maxWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsUtil.maxWidth", a0); }
    public static <T> T minHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsUtil.minHeight", a0); }
    public static <T> T minWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsUtil.minWidth", a0); }
}
