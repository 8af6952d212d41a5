package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ByteFlag {
    public BinaryFunction calculation;
    public ByteFlag() { ComposeStandIn.created(this); }
    public <T> T transformValue(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "ByteFlag.transformValue", a0, a1, a2); }
}
