package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vy0 {
    public static long b;
    public static Object c = ComposeStandIn.field("vy0.c", Object.class);
    public static int h;
    public vy0() { ComposeStandIn.created(this); }
}
