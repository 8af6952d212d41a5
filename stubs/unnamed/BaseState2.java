package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BaseState2 {
    public BaseState2() { ComposeStandIn.created(this); }
    public BaseState2(Object a0) { ComposeStandIn.created(this, a0); }
    public SealedCall getCall() { return ComposeStandIn.call(this, "BaseState2.getCall"); }
    public StateDispatcher getDispatcher() { return ComposeStandIn.call(this, "BaseState2.getDispatcher"); }
    public Record getSource() { return ComposeStandIn.call(this, "BaseState2.getSource"); }
    public static <T> T lerp(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "BaseState2.lerp", a0, a1, a2); }
    public static <T> T stringResource(Object a0, Object a1) { return ComposeStandIn.call(null, "BaseState2.stringResource", a0, a1); }
    public static <T> T traverseDescendants(Object a0, Object a1) { return ComposeStandIn.call(null, "BaseState2.traverseDescendants", a0, a1); }
    public static class SealedCall {
        public SealedCall() { ComposeStandIn.created(this); }
    }
    public static class StateDispatcher {
        public StateDispatcher() { ComposeStandIn.created(this); }
    }
}
