package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ChangeApplier implements NodeApplier {
    public Object root;
    public OpcodeList opcodes;
    public OperandList operands;
    public ChangeApplier(Object current) { ComposeStandIn.created(this, current); }
    public Object getCurrent() { return ComposeStandIn.call(this, "ChangeApplier.getCurrent"); }
    public void insertTopDown(int index, Object instance) { ComposeStandIn.call(this, "ChangeApplier.insertTopDown", index, instance); }
    public void insertBottomUp(Object current) { ComposeStandIn.call(this, "ChangeApplier.insertBottomUp", current); }
    public void clear() { ComposeStandIn.call(this, "ChangeApplier.clear"); }
    public void move(int from, int to, int count) { ComposeStandIn.call(this, "ChangeApplier.move", from, to, count); }
    public void remove(int index, int count) { ComposeStandIn.call(this, "ChangeApplier.remove", index, count); }
    public void end() { ComposeStandIn.call(this, "ChangeApplier.end"); }
    public void set(int index, Object instance) { ComposeStandIn.call(this, "ChangeApplier.set", index, instance); }
    public void invokeOnCurrent(BinaryFunction block, Object param) { ComposeStandIn.call(this, "ChangeApplier.invokeOnCurrent", block, param); }
    public void applyChanges(ApplyTarget applyTarget, Context2 context) { ComposeStandIn.call(this, "ChangeApplier.applyChanges", applyTarget, context); }
}
