package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g52 {
    public static Object C = ComposeStandIn.field("g52.C", Object.class);
    public static Object G = ComposeStandIn.field("g52.G", Object.class);
    public static long I;
    public static long a;
    public static long q;
    public static long r;
    public static long s;
    public static long w;
    public static long y;
    public static long z;
    public g52() { ComposeStandIn.created(this); }
    public static long p;
    public static long b;
}
