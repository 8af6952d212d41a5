package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AutofillBase {
    public AutofillBase() { ComposeStandIn.created(this); }
    public void onFocusChanged(TraversableNode a0, TraversableNode a1) { ComposeStandIn.call(this, "AutofillBase.onFocusChanged", a0, a1); }
}
