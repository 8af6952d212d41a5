package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui's CustomAccessibilityAction: a label and the action it runs)
public class CustomAction {
    public final String label;
    public final Object action;
    public CustomAction(String label, Object action) {
        this.label = label;
        this.action = action;
        ComposeStandIn.created(this, label, action);
    }
}
