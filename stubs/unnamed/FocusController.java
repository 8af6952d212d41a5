package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FocusController {
    public FocusController() { ComposeStandIn.created(this); }
    /** FocusManager.clearFocus(force): the stand-in holds no focus, so the call is only recorded. */
    public void clearFocus(boolean force) { ComposeStandIn.call(this, "FocusController.clearFocus", force); }
}
