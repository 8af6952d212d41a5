package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fj2 extends UiComposer {
    public boolean S;
    public long T;
    public fj2() { ComposeStandIn.created(this); }
    public <T> T L() { return ComposeStandIn.call(this, "rememberedValue"); }
    public boolean O(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public <T> T R() { return ComposeStandIn.call(this, "skipToGroupEnd"); }
    public <T> T T() { return ComposeStandIn.call(this, "startDefaults"); }
    public <T> T X(Object a0) { return ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public <T> T Y(Object a0) { return ComposeStandIn.call(this, "startRestartGroup", a0); }
    public <T> T a0() { return ComposeStandIn.call(this, "startReusableNode"); }
    public <T> T h0(Object a0) { return ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public <T> T k0() { return ComposeStandIn.call(this, "useNode"); }
    public <T> T r() { return ComposeStandIn.call(this, "endReplaceGroup"); }
    public <T> T s() { return ComposeStandIn.call(this, "endRestartGroup"); }
    public boolean y() { return ComposeStandIn.z(ComposeStandIn.call(this, "getDefaultsInvalid")); }
}
