package unnamed;

// Compose stand-in: alias layer (foundation's PaddingValues); see ComposeStandIn.
public class w18 {
    public w18() { ComposeStandIn.created(this); }
}
