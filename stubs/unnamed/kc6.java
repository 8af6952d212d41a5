package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class kc6 {
    public static Object G = ComposeStandIn.field("kc6.G", Object.class);
    public kc6() { ComposeStandIn.created(this); }
    public static <T> T D(Object a0, Object a1) { return ComposeStandIn.call(null, "kc6.D", a0, a1); }
}
