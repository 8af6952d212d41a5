package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ScaleProvider {
    public default float getSpeed() { return ComposeStandIn.f(ComposeStandIn.call(this, "ScaleProvider.getSpeed")); }
    public default float getBaseSpeed() { return ComposeStandIn.f(ComposeStandIn.call(this, "ScaleProvider.getBaseSpeed")); }
}
