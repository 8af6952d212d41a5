package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextStyle extends TextAppearance {
    public TextStyle() { ComposeStandIn.created(this); }
}
