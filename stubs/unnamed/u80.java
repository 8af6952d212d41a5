package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class u80 {
    public static Object Y = ComposeStandIn.field("u80.Y", Object.class);
    public static Object a0 = ComposeStandIn.field("u80.a0", Object.class);
    public static float b0 = 6.0f;
    public static Object c0 = ComposeStandIn.field("u80.c0", Object.class);
    public static Object d0 = ComposeStandIn.field("u80.d0", Object.class);
    public static Object e0 = ComposeStandIn.field("u80.e0", Object.class);
    public u80() { ComposeStandIn.created(this); }
}
