package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Composer extends fj2 {
    public static Object count = ComposeStandIn.field("Composer.count", Object.class);
    public boolean S;
    public long T;
    public long compositeKeyHash;
    public long compositionKey;
    public long compoundKeyHash;
    public long currentCompositeKeyHash;
    public boolean inserting;
    public Composer() { ComposeStandIn.created(this); }
    public <T> T currentRecomposeScope() { return ComposeStandIn.call(this, "currentRecomposeScope"); }
    public void endMovableGroup() { ComposeStandIn.call(this, "startReusableNode"); }
    public <T> T getCurrentCompositionLocalMap() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T getCurrentCompositionLocalScope() { return ComposeStandIn.call(this, "currentCompositionLocalMap"); }
    public <T> T getCurrentLocals() { return ComposeStandIn.call(this, "Composer.getCurrentCompositionLocalMap"); }
    public boolean shouldCompose(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(this, "shouldExecute", a0, a1)); }
    public void updateRemembered(Object a0) { ComposeStandIn.call(this, "updateRememberedValue", a0); }
    public void endReplaceGroup() { ComposeStandIn.call(this, "endReplaceGroup"); }
    public void startNodeGroup() { ComposeStandIn.call(this, "startReusableNode"); }
    public boolean getInserting() { return inserting; }
}
