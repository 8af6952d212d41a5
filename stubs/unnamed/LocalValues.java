package unnamed;

// Compose stand-in: alias layer under the name the licence text screen gives the composition's local map; see
// ComposeStandIn.
public class LocalValues {
    public LocalValues() { ComposeStandIn.created(this); }
}
