package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ga8 {
    public long X;
    public Object packedSize;
    public int s;
    public ga8() { ComposeStandIn.created(this); }
    public <T> T placeWithLayer(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "ga8.placeWithLayer", a0, a1, a2); }
}
