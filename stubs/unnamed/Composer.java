package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Composer extends fj2 {
    public static Object count = ComposeStandIn.field("Composer.count", Object.class);
    public boolean S;
    public long T;
    public long compositeKeyHash;
    public long compositionId;
    public long compositionKey;
    public long compoundKey;
    public long compoundKeyHash;
    public long currentCompositeKeyHash;
    public Object depth;
    public boolean enabled;
    public boolean inserting;
    public boolean isInserting;
    public long keyHash;
    public Object slotTable;
    public Composer() { ComposeStandIn.created(this); }
    public void beginGroup(Object a0) { ComposeStandIn.call(this, "startReplaceGroup", a0); }
    public <T> T currentGroup() { return ComposeStandIn.call(this, "Composer.currentGroup"); }
    public <T> T currentRecomposeScope() { return ComposeStandIn.call(this, "currentRecomposeScope"); }
    public void endMovableGroup() { ComposeStandIn.call(this, "startReusableNode"); }
    public <T> T getCurrentCompositionLocalMap() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T getCurrentCompositionLocalScope() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T getCurrentGroup() { return ComposeStandIn.call(this, "Composer.getCurrentGroup"); }
    public <T> T getCurrentLocals() { return ComposeStandIn.call(this, "Composer.getCurrentCompositionLocalMap"); }
    public <T> T getElements() { return ComposeStandIn.call(this, "Composer.getCurrentCompositionLocalMap"); }
    public Object getRememberedValue() { return ComposeStandIn.call(this, "rememberedValue"); }
    public void setRememberedValue(Object a0) { ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public boolean shouldCompose(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public void startGroup() { ComposeStandIn.call(this, "startReusableNode"); }
    public void updateRemembered(Object a0) { ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public void endReplaceGroup() { ComposeStandIn.call(this, "endReplaceGroup"); }
    public void startNodeGroup() { ComposeStandIn.call(this, "startReusableNode"); }
    public boolean getInserting() { return inserting; }
}
