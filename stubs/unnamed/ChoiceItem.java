package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ChoiceItem {
    public Object id;
    public ChoiceItem() { ComposeStandIn.created(this); }
}
