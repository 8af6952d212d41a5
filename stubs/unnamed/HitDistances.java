package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class HitDistances {
    public HitDistances() { ComposeStandIn.created(this); }
    public static <T> T pack(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "HitDistances.pack", a0, a1, a2); }
}
