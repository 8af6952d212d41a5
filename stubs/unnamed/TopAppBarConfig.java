package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TopAppBarConfig {
    public boolean centered;
    public Object fontSize;
    public Object policy;
    public Object titleSpacing;
    public TopAppBarConfig() { ComposeStandIn.created(this); }
    public static <T> T measureSlot(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "TopAppBarConfig.measureSlot", a0, a1, a2, a3); }
}
