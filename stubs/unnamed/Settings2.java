package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Settings2 {
    public Settings2() { ComposeStandIn.created(this); }
}
