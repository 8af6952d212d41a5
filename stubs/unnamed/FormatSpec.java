package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FormatSpec {
    public Object encoders;
    public Object text;
    public FormatSpec() { ComposeStandIn.created(this); }
}
