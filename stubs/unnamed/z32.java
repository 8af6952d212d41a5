package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class z32 {
    public static a05 s = ComposeStandIn.field("z32.s", a05.class);
    public z32() { ComposeStandIn.created(this); }
    public static <T> T A() { return ComposeStandIn.call(null, "z32.A"); }
    public static <T> T e(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "z32.e", a0, a1, a2, a3); }
}
