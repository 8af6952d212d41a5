package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PaddingSpec {
    public ByteFlag bottom;
    public ByteFlag left;
    public ByteFlag right;
    public ByteFlag top;
    public PaddingSpec() { ComposeStandIn.created(this); }
}
