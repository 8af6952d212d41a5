package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class StateNodeType {
    public Object state;
    public StateNodeType(Object scrollState) { ComposeStandIn.created(this, scrollState); }
    public LayoutNode2 createSession() { return ComposeStandIn.call(this, "StateNodeType.createSession"); }
}
