package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (the value a text field's selection state collects when its field stops: ShutdownHandler kind 0 reads nothing of it)
public class ShutdownSignal {
    public ShutdownSignal() { ComposeStandIn.created(this); }
}
