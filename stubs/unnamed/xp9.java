package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class xp9 {
    public xp9() { ComposeStandIn.created(this); }
}
