package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextAppearance extends FieldValue {
    public TextAppearance() { ComposeStandIn.created(this); }
}
