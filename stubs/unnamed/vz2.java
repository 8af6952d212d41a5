package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vz2 {
    public vz2() { ComposeStandIn.created(this); }
    public void V0() { ComposeStandIn.call(this, "vz2.V0"); }
    public si6 e(ti6 a0, mi6 a1, long a2) { return ComposeStandIn.call(this, "vz2.e", a0, a1, a2); }
    public void t0() { ComposeStandIn.call(this, "vz2.t0"); }
    public void y0(tq5 a0) { ComposeStandIn.call(this, "vz2.y0", a0); }
    public boolean S0() { return ComposeStandIn.z(ComposeStandIn.call(this, "vz2.S0")); }
    public void q(xp5 a0) { ComposeStandIn.call(this, "vz2.q", a0); }
    public void W0() { ComposeStandIn.call(this, "vz2.W0"); }
    public void Q0() { ComposeStandIn.call(this, "vz2.Q0"); }
    public void j0(go7 a0) { ComposeStandIn.call(this, "vz2.j0", a0); }
    public int C0(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "vz2.C0", a0, a1, a2)); }
    public int g0(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "vz2.g0", a0, a1, a2)); }
    public int k(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "vz2.k", a0, a1, a2)); }
    public int p0(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "vz2.p0", a0, a1, a2)); }
    public static class si6 {
        public si6() { ComposeStandIn.created(this); }
    }
    public static class tq5 {
        public tq5() { ComposeStandIn.created(this); }
    }
    public static class xp5 {
        public xp5() { ComposeStandIn.created(this); }
    }
    public static class go7 {
        public go7() { ComposeStandIn.created(this); }
    }
}
