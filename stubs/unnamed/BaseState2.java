package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BaseState2 {
    public BaseState2() { ComposeStandIn.created(this); }
    public BaseState2(Object a0) { ComposeStandIn.created(this, a0); }
    public SealedCall getCall() { return ComposeStandIn.call(this, "BaseState2.getCall"); }
    public StateDispatcher getDispatcher() { return ComposeStandIn.call(this, "BaseState2.getDispatcher"); }
    public Record getSource() { return ComposeStandIn.call(this, "BaseState2.getSource"); }
    public static class SealedCall {
        public SealedCall() { ComposeStandIn.created(this); }
    }
    public static class StateDispatcher {
        public StateDispatcher() { ComposeStandIn.created(this); }
    }
}
