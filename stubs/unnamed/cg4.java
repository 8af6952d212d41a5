package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cg4 {
    public Object A;
    public Object G;
    public dc2 M;
    public boolean S;
    public long T;
    public ve2 b;
    public af2 h;
    public int[] o;
    public Object v;
    public cg4() { ComposeStandIn.created(this); }
    public boolean A() { return ComposeStandIn.z(ComposeStandIn.call(this, "getDefaultsInvalid")); }
    public <T> T F(Object a0, Object a1) { return ComposeStandIn.call(this, "cg4.F", a0, a1); }
    public <T> T O() { return ComposeStandIn.call(this, "rememberedValue"); }
    public boolean R(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public <T> T U() { return ComposeStandIn.call(this, "skipToGroupEnd"); }
    public <T> T W() { return ComposeStandIn.call(this, "startDefaults"); }
    public <T> T a0(Object a0) { return ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public <T> T b0(Object a0) { return ComposeStandIn.call(this, "startRestartGroup", a0); }
    public <T> T c(Object a0) { return ComposeStandIn.call(this, "changed", a0); }
    public boolean d(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public <T> T d0() { return ComposeStandIn.call(this, "startReusableNode"); }
    public boolean e(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean f(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean g(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean h(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changedInstance", a0)); }
    public <T> T j(Object a0) { return ComposeStandIn.call(this, "consume", a0); }
    public <T> T k(Object a0) { return ComposeStandIn.call(this, "createNode", a0); }
    public <T> T k0(Object a0) { return ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public <T> T l() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T n0() { return ComposeStandIn.call(this, "useNode"); }
    public <T> T p(Object a0) { return ComposeStandIn.call(this, "end", a0); }
    public <T> T q() { return ComposeStandIn.call(this, "endDefaults"); }
    public <T> T t() { return ComposeStandIn.call(this, "endRestartGroup"); }
    public <T> T x() { return ComposeStandIn.call(this, "cg4.x"); }
}
