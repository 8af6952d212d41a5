package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Sizing {
    public Sizing() { ComposeStandIn.created(this); }
    public static <T> T height(Object a0, Object a1) { return ComposeStandIn.call(null, "Sizing.height", a0, a1); }
    public static <T> T size(Object a0, Object a1) { return ComposeStandIn.call(null, "Sizing.size", a0, a1); }
    public static <T> T fillMaxWidth(Object a0) { return ComposeStandIn.call(null, "Sizing.fillMaxWidth", a0); }
    public static <T> T maxWidth(Object a0, Object a1) { return ComposeStandIn.call(null, "Sizing.maxWidth", a0, a1); }
}
