package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ViewModelOwner {
    public ViewModelOwner() { ComposeStandIn.created(this); }
    public <T> T build() { return ComposeStandIn.call(this, "ViewModelOwner.build"); }
    public <T> T getStore() { return ComposeStandIn.call(this, "ViewModelOwner.getStore"); }
    public <T> T viewModelStore() { return ComposeStandIn.call(this, "ViewModelOwner.viewModelStore"); }
}
