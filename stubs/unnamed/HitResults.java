package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class HitResults {
    public int index;
    public HitResults() { ComposeStandIn.created(this); }
    public <T> T bestDistance() { return ComposeStandIn.call(this, "HitResults.bestDistance"); }
}
