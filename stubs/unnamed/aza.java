package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class aza {
    public Object a, b, c, d, e, f, g, h, i, j;
    public aza() { ComposeStandIn.created(this); }
    public aza(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
        a = a0; b = a1; c = a2; d = a3; e = a4; f = a5; g = a6; h = a7; i = a8; j = a9;
    }
}
