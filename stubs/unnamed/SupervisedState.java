package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SupervisedState {
    public static SupervisedState None = ComposeStandIn.field("SupervisedState.None", SupervisedState.class);
    public SupervisedState() { ComposeStandIn.created(this); }
    public <T> T ordinal() { return ComposeStandIn.call(this, "SupervisedState.ordinal"); }
}
