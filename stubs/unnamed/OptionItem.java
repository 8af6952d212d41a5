package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OptionItem {
    public Object id;
    public OptionItem() { ComposeStandIn.created(this); }
}
