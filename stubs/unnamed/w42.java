package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. A boxed Color, which the
// code also reads as PaintDefaults (the reactions' animated colours).
public class w42 extends PaintDefaults {
    public static long a;
    public static long b;
    public static long c;
    public static long f;
    public static long g;
    public w42() { ComposeStandIn.created(this); }
    public w42(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T b(Object a0, Object a1) { return ComposeStandIn.call(null, "w42.b", a0, a1); }
    public static <T> T e(Object a0) { return ComposeStandIn.call(null, "w42.e", a0); }
}
