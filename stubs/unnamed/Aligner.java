package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Aligner {
    public Aligner() { ComposeStandIn.created(this); }
    public <T> T align(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "Aligner.align", a0, a1, a2); }
}
