package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mg7 extends MutableState {
    public mg7() { ComposeStandIn.created(this); }
}
