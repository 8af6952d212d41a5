package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface LifecycleOwner {
    public default LifecycleRegistry getProvider() { return ComposeStandIn.call(this, "LifecycleOwner.getProvider"); }
    public static class LifecycleRegistry {
        public LifecycleRegistry() { ComposeStandIn.created(this); }
    }
    public static class BackEventDispatcher {
        public BackEventDispatcher() { ComposeStandIn.created(this); }
    }
    public static class BackDispatcher {
        public BackDispatcher() { ComposeStandIn.created(this); }
    }
    public static class HostActivity {
        public HostActivity() { ComposeStandIn.created(this); }
    }
}
