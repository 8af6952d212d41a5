package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class op9 {
    public op9() { ComposeStandIn.created(this); }
}
