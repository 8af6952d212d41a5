package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class kj2 {
    public Object x0;
    public qv0 y0;
    public boolean z0;
    public kj2() { ComposeStandIn.created(this); }
    public static boolean f1(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.z(ComposeStandIn.call(null, "kj2.f1", a0, a1, a2, a3, a4)); }
    public <T> T d1(Object a0, Object a1) { return ComposeStandIn.call(this, "kj2.d1", a0, a1); }
}
