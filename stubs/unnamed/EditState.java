package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EditState {
    public Object editor;
    public Object range;
    public EditState() { ComposeStandIn.created(this); }
}
