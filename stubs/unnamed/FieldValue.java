package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FieldValue {
    public Object value;
    public FieldValue() { ComposeStandIn.created(this); }
}
