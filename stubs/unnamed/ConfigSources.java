package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConfigSources {
    public static Object LOCAL = ComposeStandIn.field("ConfigSources.LOCAL", Object.class);
    public ConfigSources() { ComposeStandIn.created(this); }
}
