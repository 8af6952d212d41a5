package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PositionAligner {
    public PositionAligner() { ComposeStandIn.created(this); }
    public <T> T convert(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "PositionAligner.convert", a0, a1, a2); }
}
