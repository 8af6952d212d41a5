package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConstraintUtils {
    public ConstraintUtils() { ComposeStandIn.created(this); }
    public static <T> T maxHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintUtils.maxHeight", a0); }
    public static <T> T maxWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintUtils.maxWidth", a0); }
    public static <T> T minHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintUtils.minHeight", a0); }
    public static <T> T minWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintUtils.minWidth", a0); }
}
