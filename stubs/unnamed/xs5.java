package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class xs5 extends MeasuredState {
    public xs5() { ComposeStandIn.created(this); }
}
