package unnamed;

// Compose stand-in: alias layer under the name of Compose's LocalView key as DispatchFunction3 kind 10 reads it;
// see ComposeStandIn.
public class ViewExtras {
    public static ExtrasKey VIEW_KEY = ComposeStandIn.field("ViewExtras.LocalView", ExtrasKey.class);
    public ViewExtras() { ComposeStandIn.created(this); }
}
