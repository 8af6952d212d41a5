package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UnusedState {
    public static Object On = ComposeStandIn.field("UnusedState.On", Object.class);
    public UnusedState() { ComposeStandIn.created(this); }
    public <T> T ordinal() { return ComposeStandIn.call(this, "UnusedState.ordinal"); }
}
