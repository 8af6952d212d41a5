package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SolletoTranscriber {
    public SolletoTranscriber() { ComposeStandIn.created(this); }
    public SolletoTranscriber(Object a0) { ComposeStandIn.created(this, a0); }
}
