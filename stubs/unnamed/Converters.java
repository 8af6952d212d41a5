package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Converters {
    public static Object INT = ComposeStandIn.field("Converters.INT", Object.class);
    public static Object dimensionConverter = ComposeStandIn.field("Converters.dimensionConverter", Object.class);
    public Converters() { ComposeStandIn.created(this); }
}
