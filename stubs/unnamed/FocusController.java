package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FocusController {
    public FocusController() { ComposeStandIn.created(this); }
    public static <T> T getActiveFocusTarget() { return ComposeStandIn.call(null, "FocusController.getActiveFocusTarget"); }
    public static <T> T moveFocus(Object a0, Object a1) { return ComposeStandIn.call(null, "FocusController.moveFocus", a0, a1); }
}
