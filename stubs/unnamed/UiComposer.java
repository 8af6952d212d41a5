package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiComposer extends cg4 {
    public long compositeKeyHash;
    public long compoundKeyHash;
    public boolean inserting;
    public UiComposer() { ComposeStandIn.created(this); }
    public void beginDefaults() { ComposeStandIn.call(this, "startDefaults"); }
    public void beginReplaceGroup(Object a0) { ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public ComposerState beginRestartGroup(Object a0) { return ComposeStandIn.call(this, "startRestartGroup", a0); }
    public boolean changed(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedBoolean(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedFlag(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedFloat(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedInstance(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changedInstance", a0)); }
    public boolean changedInt(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedLong(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedValue(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public <T> T consume(Object a0) { return ComposeStandIn.call(this, "consume", a0); }
    public void createNode(Object a0) { ComposeStandIn.call(this, "createNode", a0); }
    public <T> T currentCompositionLocalMap() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T currentCompositionLocalScope() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T currentLocalMap() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T currentLocals() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public boolean defaultsInvalid() { return ComposeStandIn.z(ComposeStandIn.call(this, "getDefaultsInvalid")); }
    public void end(Object a0) { ComposeStandIn.call(this, "end", a0); }
    public void endDefaults() { ComposeStandIn.call(this, "endDefaults"); }
    public void endGroup(Object a0) { ComposeStandIn.call(this, "end", a0); }
    public void endNode(Object a0) { ComposeStandIn.call(this, "end", a0); }
    public void endReplaceableGroup(Object a0) { ComposeStandIn.call(this, "end", a0); }
    public <T> T endRestartGroup() { return ComposeStandIn.call(this, "endRestartGroup"); }
    public boolean getDefaultsInvalid() { return ComposeStandIn.z(ComposeStandIn.call(this, "getDefaultsInvalid")); }
    public <T> T readLocal(Object a0) { return ComposeStandIn.call(this, "consume", a0); }
    public Object rememberedValue() { return ComposeStandIn.call(this, "rememberedValue"); }
    public void reuseNode() { ComposeStandIn.call(this, "useNode"); }
    public boolean shouldExecute(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public boolean shouldRender(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public boolean shouldRun(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public void skipCurrentGroup() { ComposeStandIn.call(this, "skipToGroupEnd"); }
    public void skipGroup() { ComposeStandIn.call(this, "skipToGroupEnd"); }
    public void skipToGroupEnd() { ComposeStandIn.call(this, "skipToGroupEnd"); }
    public void startDefaults() { ComposeStandIn.call(this, "startDefaults"); }
    public void startGroup(Object a0) { ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public void startGroup(int key, int objectKey, Object kind, Object data) { ComposeStandIn.call(this, "startReplaceGroup", key); }
    public void startNode() { ComposeStandIn.call(this, "startReusableNode"); }
    public void startNode(Object a0) { ComposeStandIn.call(this, "createNode", a0); }
    public void startReplaceGroup(Object a0) { ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public void startReplaceableGroup(Object a0) { ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public ComposerState startRestartGroup(Object a0) { return ComposeStandIn.call(this, "startRestartGroup", a0); }
    public void startReusableNode() { ComposeStandIn.call(this, "startReusableNode"); }
    public void updateRememberedValue(Object a0) { ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public void useNode() { ComposeStandIn.call(this, "useNode"); }
    public void endNode() { ComposeStandIn.call(this, "end", true); }
}
