package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SolidFill {
    public SolidFill() { ComposeStandIn.created(this); }
    public SolidFill(Object a0) { ComposeStandIn.created(this, a0); }
}
