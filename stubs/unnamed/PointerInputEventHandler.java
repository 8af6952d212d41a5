package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface PointerInputEventHandler {
    public default Object invoke(mc8 a0, dk2 a1) { return ComposeStandIn.call(this, "PointerInputEventHandler.invoke", a0, a1); }
    public default Object invoke(RequestClient a0, Continuation a1) { return ComposeStandIn.call(this, "PointerInputEventHandler.invoke", a0, a1); }
    public default Object invoke(Route a0, Continuation a1) { return ComposeStandIn.call(this, "PointerInputEventHandler.invoke", a0, a1); }
    public default Object invoke(mc8 a0, Continuation a1) { return ComposeStandIn.call(this, "PointerInputEventHandler.invoke", a0, a1); }
    public static class dk2 {
        public dk2() { ComposeStandIn.created(this); }
    }
    public static class RequestClient {
        public RequestClient() { ComposeStandIn.created(this); }
    }
    public static class Continuation {
        public Continuation() { ComposeStandIn.created(this); }
    }
    public static class Route {
        public Route() { ComposeStandIn.created(this); }
    }
}
