package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OriginPacking {
    public OriginPacking() { ComposeStandIn.created(this); }
    public static <T> T pack(Object a0, Object a1) { return ComposeStandIn.call(null, "OriginPacking.pack", a0, a1); }
}
