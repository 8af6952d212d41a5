package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class KeyboardController {
    public KeyboardController() { ComposeStandIn.created(this); }
    /** Shows the software keyboard: the stand-in has no window, so the call is only recorded. */
    public void show() { ComposeStandIn.call(this, "KeyboardController.show"); }
}
