package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InsetsListener extends fu7 {
    public InsetsListener() { ComposeStandIn.created(this); }
}
