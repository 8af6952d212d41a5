package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SolidBrush {
    public static long value;
    public SolidBrush() { ComposeStandIn.created(this); }
    public SolidBrush(Object a0) { ComposeStandIn.created(this, a0); }
}
