package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalDensityHolder {
    public static Object localDensity = ComposeStandIn.field("LocalDensityHolder.localDensity", Object.class);
    public LocalDensityHolder() { ComposeStandIn.created(this); }
}
