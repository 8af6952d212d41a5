package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class DeferredAction2 implements fe4 {
    public byte kind;
    public ModifierNode owner;
    public DeferredAction2(ModifierNode modifierNode, byte b) { ComposeStandIn.created(this, modifierNode, b); }
    public Object get() { return ComposeStandIn.call(this, "DeferredAction2.get"); }
}
