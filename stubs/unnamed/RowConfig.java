package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RowConfig {
    public Object attachedState;
    public boolean centered;
    public Object padding;
    public float verticalOffset;
    public RowConfig() { ComposeStandIn.created(this); }
    public static <T> T alignVertically(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RowConfig.alignVertically", a0, a1, a2, a3); }
}
