package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dz0 {
    public static Object a = ComposeStandIn.local("dz0.a", Object.class, bz0.class);
    public dz0() { ComposeStandIn.created(this); }
}
