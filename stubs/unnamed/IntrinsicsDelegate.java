package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntrinsicsDelegate extends BaseDelegate {
    public IntrinsicsDelegate() { ComposeStandIn.created(this); }
    public IntrinsicsDelegate(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T getAlignmentLine(Object a0) { return ComposeStandIn.call(this, "IntrinsicsDelegate.getAlignmentLine", a0); }
}
