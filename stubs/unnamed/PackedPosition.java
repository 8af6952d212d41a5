package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PackedPosition {
    public long value;
    public PackedPosition() { ComposeStandIn.created(this); }
    public PackedPosition(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T pack(Object a0, Object a1) { return ComposeStandIn.call(null, "PackedPosition.pack", a0, a1); }
}
