package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ConfigReader {
    public default boolean isEnabled() { return ComposeStandIn.z(ComposeStandIn.call(this, "ConfigReader.isEnabled")); }
    public default void setPrimaryHandler(HandlerCallback a0) { ComposeStandIn.call(this, "ConfigReader.setPrimaryHandler", a0); }
    public default void setEnabled(boolean a0) { ComposeStandIn.call(this, "ConfigReader.setEnabled", a0); }
    public default void setState(Snapshot a0) { ComposeStandIn.call(this, "ConfigReader.setState", a0); }
    public default void setSecondaryHandler(HandlerCallback a0) { ComposeStandIn.call(this, "ConfigReader.setSecondaryHandler", a0); }
    public default ConfigView getConfig() { return ComposeStandIn.call(this, "ConfigReader.getConfig"); }
    public default int getInputFormat() { return ComposeStandIn.i(ComposeStandIn.call(this, "ConfigReader.getInputFormat")); }
    public static class HandlerCallback {
        public HandlerCallback() { ComposeStandIn.created(this); }
    }
    public static class ConfigView {
        public ConfigView() { ComposeStandIn.created(this); }
    }
}
