package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vz2 {
    public vz2() { ComposeStandIn.created(this); }
    public void V0() { ComposeStandIn.call(this, "vz2.onAttach"); }
    public si6 e(ti6 a0, mi6 a1, long a2) { return ComposeStandIn.call(this, "vz2.e", a0, a1, a2); }
    public void q(xp5 a0) { ComposeStandIn.call(this, "vz2.q", a0); }
    public int k(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "vz2.k", a0, a1, a2)); }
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
