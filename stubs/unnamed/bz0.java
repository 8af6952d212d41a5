package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bz0 extends MarkerValue {
    public static long a;
    public static Object r = ComposeStandIn.field("bz0.r", Object.class);
    public static Object z = ComposeStandIn.field("bz0.z", Object.class);
    public bz0() { ComposeStandIn.created(this); }
}
