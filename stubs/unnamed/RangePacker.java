package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RangePacker {
    public static long pack(Object a0, Object a1) { return ComposeStandIn.j(ComposeStandIn.call(null, "RangePacker.pack", a0, a1)); }
}
