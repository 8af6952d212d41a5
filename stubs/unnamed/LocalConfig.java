package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalConfig {
    public static Object KEY = ComposeStandIn.local("LocalConfig.KEY", Object.class, ConfigValue.class);
}
