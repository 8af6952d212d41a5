package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ip5 {
    public Object X;
    public ip5() { ComposeStandIn.created(this); }
    public <T> T a() { return ComposeStandIn.call(this, "ip5.a"); }
    public <T> T b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(this, "ip5.b", a0, a1, a2, a3, a4, a5); }
    public <T> T c(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(this, "ip5.c", a0, a1, a2, a3, a4, a5); }
    public <T> T d(Object a0) { return ComposeStandIn.call(this, "ip5.d", a0); }
    public <T> T f(Object a0) { return ComposeStandIn.call(this, "ip5.f", a0); }
    public <T> T g(Object a0, Object a1) { return ComposeStandIn.call(this, "ip5.g", a0, a1); }
    public <T> T h(Object a0, Object a1) { return ComposeStandIn.call(this, "ip5.h", a0, a1); }
    public <T> T i(Object a0, Object a1) { return ComposeStandIn.call(this, "ip5.i", a0, a1); }
    public <T> T j(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "ip5.j", a0, a1, a2, a3); }
    public <T> T k(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "ip5.k", a0, a1, a2, a3); }
    public <T> T m(Object a0) { return ComposeStandIn.call(this, "ip5.m", a0); }
    public <T> T n(Object a0) { return ComposeStandIn.call(this, "ip5.n", a0); }
}
