package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// Role (the semantics role of a clickable: 0 is Button).
public class ButtonRole {
    public final int value;
    public ButtonRole(int value) { this.value = value; ComposeStandIn.created(this, value); }
}
