package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SET_COMPOSITION_LOCAL_MAP {
    public SET_COMPOSITION_LOCAL_MAP() { ComposeStandIn.created(this); }
}
