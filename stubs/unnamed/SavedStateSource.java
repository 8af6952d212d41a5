package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface SavedStateSource {
    public default Observer observe(String a0, Clock2 a1) { return ComposeStandIn.call(this, "SavedStateSource.observe", a0, a1); }
    public default boolean contains(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "SavedStateSource.contains", a0)); }
    public default Map getAllEntries() { return ComposeStandIn.call(this, "SavedStateSource.getAllEntries"); }
    public default Object getRestoredValue(String a0) { return ComposeStandIn.call(this, "SavedStateSource.getRestoredValue", a0); }
    public default RegistryController getSource() { return ComposeStandIn.call(this, "SavedStateSource.getSource"); }
    public static class Observer {
        public Observer() { ComposeStandIn.created(this); }
    }
    public static class Map {
        public Map() { ComposeStandIn.created(this); }
    }
    public static class RegistryController {
        public RegistryController() { ComposeStandIn.created(this); }
    }
}
