package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cg4 {
    public boolean S;
    public long T;
    public cg4() { ComposeStandIn.created(this); }
    public boolean A() { return ComposeStandIn.z(ComposeStandIn.call(this, "getDefaultsInvalid")); }
    public Object O() { return ComposeStandIn.call(this, "rememberedValue"); }
    public boolean R(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public void U() { ComposeStandIn.call(this, "skipToGroupEnd"); }
    public void W() { ComposeStandIn.call(this, "startDefaults"); }
    public void a0(Object a0) { ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public ComposerState b0(Object a0) { return ComposeStandIn.call(this, "startRestartGroup", a0); }
    public boolean c(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean d(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public void d0() { ComposeStandIn.call(this, "startReusableNode"); }
    public boolean e(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean f(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean g(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean h(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changedInstance", a0)); }
    public <T> T j(Object a0) { return ComposeStandIn.call(this, "consume", a0); }
    public void k(Object a0) { ComposeStandIn.call(this, "createNode", a0); }
    public void k0(Object a0) { ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public <T> T l() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public void n0() { ComposeStandIn.call(this, "useNode"); }
    public void p(Object a0) { ComposeStandIn.call(this, "end", a0); }
    public void q() { ComposeStandIn.call(this, "endDefaults"); }
    public <T> T t() { return ComposeStandIn.call(this, "endRestartGroup"); }
}
