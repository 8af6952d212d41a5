package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bxa {
    public Object b;
    public Object c;
    public Object d;
    public Object k;
    public long o;
    public long q;
    public Object w;
    public bxa() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0, long a1) { return ComposeStandIn.call(null, "bxa.b", a0, a1); }
    public <T> T h() { return ComposeStandIn.call(this, "bxa.h"); }
    public long k(boolean a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "bxa.k", a0)); }
    public <T> T l() { return ComposeStandIn.call(this, "bxa.l"); }
    public <T> T m() { return ComposeStandIn.call(this, "bxa.m"); }
    public void q(Object a0) { ComposeStandIn.call(this, "bxa.q", a0); }
    public void r(Object a0) { ComposeStandIn.call(this, "bxa.r", a0); }
    public void v(boolean a0) { ComposeStandIn.call(this, "bxa.v", a0); }
}
