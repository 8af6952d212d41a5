package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ImeConfig {
    public static ImeConfig DEFAULT = ComposeStandIn.field("ImeConfig.DEFAULT", ImeConfig.class);
    public Object singleLine;
    public ImeConfig() { ComposeStandIn.created(this); }
}
