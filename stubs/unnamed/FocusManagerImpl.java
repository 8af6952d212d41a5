package unnamed;

// Compose stand-in: alias layer (Compose's FocusOwnerImpl, as BaseNode names it); see ComposeStandIn.
public class FocusManagerImpl {
    public FocusManagerImpl() { ComposeStandIn.created(this); }
    public FocusTarget getActiveFocusTarget() { return ComposeStandIn.call(this, "FocusManagerImpl.findActiveFocusNode"); }
}
