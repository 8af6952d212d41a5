package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bz0 extends SlotMarker {
    public static long a;
    public static long p;
    public static Object q = ComposeStandIn.field("bz0.q", Object.class);
    public static Object r = ComposeStandIn.field("bz0.r", Object.class);
    public static Object s = ComposeStandIn.field("bz0.s", Object.class);
    public static Object w = ComposeStandIn.field("bz0.w", Object.class);
    public static Object z = ComposeStandIn.field("bz0.z", Object.class);
    public gq6 k0;
    public bz0() { ComposeStandIn.created(this); }
}
