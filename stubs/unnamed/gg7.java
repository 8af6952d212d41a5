package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gg7 {
    public long[] a;
    public Object[] b;
    public gg7() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0) { return ComposeStandIn.call(null, "gg7.a", a0); }
    public <T> T b() { return ComposeStandIn.call(this, "gg7.b"); }
    public <T> T h() { return ComposeStandIn.call(this, "gg7.h"); }
    public <T> T l(Object a0) { return ComposeStandIn.call(this, "gg7.l", a0); }
}
