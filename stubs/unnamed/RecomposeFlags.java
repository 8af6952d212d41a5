package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RecomposeFlags {
    public static int updateChangedFlags(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "RecomposeFlags.updateChangedFlags", a0)); }
}
