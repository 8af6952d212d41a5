package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bz0 extends MarkerValue {
    public static long a;
    public static long p;
    public static long q;
    public static Object r = ComposeStandIn.field("bz0.r", Object.class);
    public static long s;
    public static long w;
    public static Object z = ComposeStandIn.field("bz0.z", Object.class);
    public Object k0;
    public bz0() { ComposeStandIn.created(this); }
}
