package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fj2 extends UiComposer {
    public fj2() { ComposeStandIn.created(this); }
    public Object L() { return ComposeStandIn.call(this, "rememberedValue"); }
    public <T> T j(Object a0) { return ComposeStandIn.call(this, "consume", a0); }
    public boolean O(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public void R() { ComposeStandIn.call(this, "skipToGroupEnd"); }
    public void T() { ComposeStandIn.call(this, "startDefaults"); }
    public void X(Object a0) { ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public ComposerState Y(Object a0) { return ComposeStandIn.call(this, "startRestartGroup", a0); }
    public void a0() { ComposeStandIn.call(this, "startReusableNode"); }
    public void h0(Object a0) { ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public void k0() { ComposeStandIn.call(this, "useNode"); }
    public <T> T s() { return ComposeStandIn.call(this, "endRestartGroup"); }
    public boolean y() { return ComposeStandIn.z(ComposeStandIn.call(this, "getDefaultsInvalid")); }
}
