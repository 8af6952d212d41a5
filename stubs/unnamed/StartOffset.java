package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StartOffset {
    public static int updateChangedFlags(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "StartOffset.updateChangedFlags", a0)); }
}
