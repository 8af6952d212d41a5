package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComponentCallbacksHolder {
    public ComponentCallbacks callbacks;
    public boolean registered;
    public ComponentCallbacksHolder() { ComposeStandIn.created(this); }
    public static class ComponentCallbacks {
        public ComponentCallbacks() { ComposeStandIn.created(this); }
    }
}
