package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class hq5 {
    public hq5() { ComposeStandIn.created(this); }
    public int C0(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "hq5.C0", a0, a1, a2)); }
    public int g0(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "hq5.g0", a0, a1, a2)); }
    public int k(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "hq5.k", a0, a1, a2)); }
    public int p0(z96 a0, mi6 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "hq5.p0", a0, a1, a2)); }
    public si6 e(ti6 a0, mi6 a1, long a2) { return ComposeStandIn.call(this, "hq5.e", a0, a1, a2); }
    public static class si6 {
        public si6() { ComposeStandIn.created(this); }
    }
}
