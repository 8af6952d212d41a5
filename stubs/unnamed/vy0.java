package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vy0 {
    public static long b;
    public static Object c = ComposeStandIn.field("vy0.c", Object.class);
    public static long f;
    public static int h;
    public long a;
    public vy0() { ComposeStandIn.created(this); }
    public vy0(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T b(Object a0, Object a1) { return ComposeStandIn.call(null, "vy0.b", a0, a1); }
}
