package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ve2 {
    public ve2() { ComposeStandIn.created(this); }
    public void a(af2 a0, ve4 a1) { ComposeStandIn.call(this, "ve2.a", a0, a1); }
    public gg7 b(af2 a0, r2a a1, ve4 a2) { return ComposeStandIn.call(this, "ve2.b", a0, a1, a2); }
    public void c() { ComposeStandIn.call(this, "ve2.c"); }
    public boolean d() { return ComposeStandIn.z(ComposeStandIn.call(this, "ve2.d")); }
    public boolean e() { return ComposeStandIn.z(ComposeStandIn.call(this, "ve2.e")); }
    public boolean f() { return ComposeStandIn.z(ComposeStandIn.call(this, "ve2.f")); }
    public long g() { return ComposeStandIn.j(ComposeStandIn.call(this, "ve2.g")); }
    public ue2 h() { return ComposeStandIn.call(this, "ve2.h"); }
    public a88 i() { return ComposeStandIn.call(this, "ve2.i"); }
    public nm2 j() { return ComposeStandIn.call(this, "ve2.j"); }
    public boolean k() { return ComposeStandIn.z(ComposeStandIn.call(this, "ve2.k")); }
    public void l(af2 a0) { ComposeStandIn.call(this, "ve2.l", a0); }
    public xc7 m(yc7 a0) { return ComposeStandIn.call(this, "ve2.m", a0); }
    public gg7 n(af2 a0, r2a a1, gg7 a2) { return ComposeStandIn.call(this, "ve2.n", a0, a1, a2); }
    public void o(Set a0) { ComposeStandIn.call(this, "ve2.o", a0); }
    public void p(cg4 a0) { ComposeStandIn.call(this, "ve2.p", a0); }
    public void q(mx8 a0) { ComposeStandIn.call(this, "ve2.q", a0); }
    public void r(af2 a0) { ComposeStandIn.call(this, "ve2.r", a0); }
    public uh1 s(wo a0) { return ComposeStandIn.call(this, "ve2.s", a0); }
    public void t() { ComposeStandIn.call(this, "ve2.t"); }
    public void u(cg4 a0) { ComposeStandIn.call(this, "ve2.u", a0); }
    public void v(af2 a0) { ComposeStandIn.call(this, "ve2.v", a0); }
    public static class r2a {
        public r2a() { ComposeStandIn.created(this); }
    }
    public static class nm2 {
        public nm2() { ComposeStandIn.created(this); }
    }
    public static class Set {
        public Set() { ComposeStandIn.created(this); }
    }
}
