package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ClassificationResult {
    public ClassificationResult() { ComposeStandIn.created(this); }
    public <T> T classification() { return ComposeStandIn.call(this, "ClassificationResult.classification"); }
    public <T> T icons() { return ComposeStandIn.call(this, "ClassificationResult.icons"); }
    public <T> T range() { return ComposeStandIn.call(this, "ClassificationResult.range"); }
    public <T> T text() { return ComposeStandIn.call(this, "ClassificationResult.text"); }
}
