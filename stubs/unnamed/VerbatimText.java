package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class VerbatimText {
    public String text;
    public VerbatimText() { ComposeStandIn.created(this); }
    public VerbatimText(Object a0) { ComposeStandIn.created(this, a0); }
}
