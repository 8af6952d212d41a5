package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConstraintsUtils {
    public ConstraintsUtils() { ComposeStandIn.created(this); }
    public static <T> T constrain(Object a0, Object a1) { return ComposeStandIn.call(null, "ConstraintsUtils.constrain", a0, a1); }
    public static <T> T create(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ConstraintsUtils.create", a0, a1, a2, a3); }
    public static <T> T maxHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsUtils.maxHeight", a0); }
    public static <T> T maxWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsUtils.maxWidth", a0); }
}
