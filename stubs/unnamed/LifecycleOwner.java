package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface LifecycleOwner {
    public default LifecycleRegistry getLifecycle() { return ComposeStandIn.call(this, "LifecycleOwner.getLifecycle"); }
    public default LifecycleRegistry getProvider() { return ComposeStandIn.call(this, "LifecycleOwner.getProvider"); }
    public default BackEventDispatcher getBackEventDispatcher() { return ComposeStandIn.call(this, "LifecycleOwner.getBackEventDispatcher"); }
    public default BackDispatcher getBackDispatcher() { return ComposeStandIn.call(this, "LifecycleOwner.getBackDispatcher"); }
    public default HostActivity getSavedStateRegistry() { return ComposeStandIn.call(this, "LifecycleOwner.getSavedStateRegistry"); }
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
