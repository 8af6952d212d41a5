package unnamed;

// Compose stand-in: alias layer (Compose's Painter, as rememberVectorPainter gives it for an icon's image vector:
// h() is its intrinsic size, unspecified here, since nothing is measured); see ComposeStandIn.
public class dx4 {
    public final Object imageVector;
    public dx4(Object imageVector) { ComposeStandIn.created(this, imageVector); this.imageVector = imageVector; }
    public long h() { return 9205357640488583168L; }
}
