package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gla {
    public static Object g = ComposeStandIn.field("gla.g", Object.class);
    public static r92 h = ComposeStandIn.field("gla.h", r92.class);
    public gla() { ComposeStandIn.created(this); }
    public static <T> T t(Object a0, Object a1) { return ComposeStandIn.call(null, "gla.t", a0, a1); }
}
