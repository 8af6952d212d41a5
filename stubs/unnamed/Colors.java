package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Colors {
    public static Object BLACK = ComposeStandIn.field("Colors.Black", Object.class);
    public static long UNSPECIFIED;
    public static long WHITE;
    public Colors() { ComposeStandIn.created(this); }
    public static boolean same(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "Colors.same", a0, a1)); }
    public static <T> T withAlpha(Object a0, Object a1) { return ComposeStandIn.call(null, "Colors.copy", a0, a1); }
}
