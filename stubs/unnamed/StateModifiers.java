package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateModifiers {
    public StateModifiers() { ComposeStandIn.created(this); }
    public static <T> T withState(Object a0, Object a1) { return ComposeStandIn.call(null, "StateModifiers.withState", a0, a1); }
}
