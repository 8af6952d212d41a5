package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiComposer extends cg4 {
    public long compositeKey;
    public long compositeKeyHash;
    public long compoundKey;
    public long compoundKeyHash;
    public boolean inserting;
    public boolean isInserting;
    public long keyHash;
    public UiComposer() { ComposeStandIn.created(this); }
    public <T> T beginDefaults() { return ComposeStandIn.call(this, "startDefaults"); }
    public <T> T beginGroup() { return ComposeStandIn.call(this, "startReusableNode"); }
    public <T> T beginReplaceGroup(Object a0) { return ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public <T> T beginRestartGroup(Object a0) { return ComposeStandIn.call(this, "startRestartGroup", a0); }
    public boolean changed(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public <T> T changed(Object a0, Object a1) { return ComposeStandIn.call(this, "UiComposer.changed", a0, a1); }
    public boolean changedBoolean(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedFlag(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedFloat(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedInstance(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changedInstance", a0)); }
    public boolean changedInt(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedLong(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public boolean changedRef(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "changed", a0)); }
    public <T> T changedValue(Object a0) { return ComposeStandIn.call(this, "changed", a0); }
    public <T> T consume(Object a0) { return ComposeStandIn.call(this, "consume", a0); }
    public <T> T createNode(Object a0) { return ComposeStandIn.call(this, "createNode", a0); }
    public <T> T current(Object a0) { return ComposeStandIn.call(this, "consume", a0); }
    public <T> T currentCompositionLocalMap() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T currentCompositionLocalScope() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T currentLocalMap() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T currentLocals() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T currentScope() { return ComposeStandIn.call(this, "currentRecomposeScope"); }
    public boolean defaultsInvalid() { return ComposeStandIn.z(ComposeStandIn.call(this, "getDefaultsInvalid")); }
    public <T> T end(Object a0) { return ComposeStandIn.call(this, "end", a0); }
    public <T> T endDefaults() { return ComposeStandIn.call(this, "endDefaults"); }
    public <T> T endGroup(Object a0) { return ComposeStandIn.call(this, "end", a0); }
    public <T> T endNode(Object a0) { return ComposeStandIn.call(this, "end", a0); }
    public <T> T endReplaceableGroup(Object a0) { return ComposeStandIn.call(this, "end", a0); }
    public <T> T endRestartGroup() { return ComposeStandIn.call(this, "endRestartGroup"); }
    public <T> T getCurrentPolicy() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public boolean getDefaultsInvalid() { return ComposeStandIn.z(ComposeStandIn.call(this, "getDefaultsInvalid")); }
    public <T> T localMap() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T nextSlot() { return ComposeStandIn.call(this, "rememberedValue"); }
    public <T> T readLocal(Object a0) { return ComposeStandIn.call(this, "consume", a0); }
    public <T> T rememberedValue() { return ComposeStandIn.call(this, "rememberedValue"); }
    public <T> T reuseNode() { return ComposeStandIn.call(this, "useNode"); }
    public boolean shouldExecute(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public <T> T shouldRender(Object a0, Object a1) { return ComposeStandIn.call(this, "shouldExecute", a0, a1); }
    public <T> T shouldRun(Object a0, Object a1) { return ComposeStandIn.call(this, "shouldExecute", a0, a1); }
    public <T> T skip() { return ComposeStandIn.call(this, "skipToGroupEnd"); }
    public <T> T skipCurrentGroup() { return ComposeStandIn.call(this, "skipToGroupEnd"); }
    public <T> T skipGroup() { return ComposeStandIn.call(this, "skipToGroupEnd"); }
    public <T> T skipRest() { return ComposeStandIn.call(this, "skipToGroupEnd"); }
    public <T> T skipToGroupEnd() { return ComposeStandIn.call(this, "skipToGroupEnd"); }
    public <T> T startDefaults() { return ComposeStandIn.call(this, "startDefaults"); }
    public <T> T startGroup(Object a0) { return ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public <T> T startNode() { return ComposeStandIn.call(this, "startReusableNode"); }
    public <T> T startNode(Object a0) { return ComposeStandIn.call(this, "createNode", a0); }
    public <T> T startReplaceGroup(Object a0) { return ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public <T> T startReplaceableGroup(Object a0) { return ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public <T> T startRestartGroup(Object a0) { return ComposeStandIn.call(this, "startRestartGroup", a0); }
    public <T> T startReusableNode() { return ComposeStandIn.call(this, "startReusableNode"); }
    public <T> T storeSlot(Object a0) { return ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public <T> T updateNode() { return ComposeStandIn.call(this, "useNode"); }
    public <T> T updateRememberedValue(Object a0) { return ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public <T> T updateValue(Object a0) { return ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public <T> T useNode() { return ComposeStandIn.call(this, "useNode"); }
}
