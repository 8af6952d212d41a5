package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dz0 {
    public static Object a = ComposeStandIn.local("dz0.a", Object.class, bz0.class);
    public dz0() { ComposeStandIn.created(this); }
    public static <T> T d() { return ComposeStandIn.call(null, "dz0.d"); }
    public static <T> T d(Object a0, Object a1) { return ComposeStandIn.call(null, "dz0.d", a0, a1); }
    public <T> T p(Object a0, Object a1) { return ComposeStandIn.call(this, "dz0.p", a0, a1); }
}
