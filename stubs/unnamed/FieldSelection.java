package unnamed;

// Compose stand-in: alias layer (the text field selection state ContextRunner's fieldSelectionContent renders); see
// ComposeStandIn.
public class FieldSelection {
    public FieldSelection() { ComposeStandIn.created(this); }
}
