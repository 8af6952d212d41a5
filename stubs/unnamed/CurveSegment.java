package unnamed;

// Compose stand-in: alias layer (Compose's PathNode.RelativeCurveTo, a relative cubic Bezier command of a vector
// icon); see ComposeStandIn.
public class CurveSegment {
    public float dx1;
    public float dy1;
    public float dx2;
    public float dy2;
    public float dx3;
    public float dy3;
    public CurveSegment(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        ComposeStandIn.created(this, dx1, dy1, dx2, dy2, dx3, dy3);
        this.dx1 = dx1; this.dy1 = dy1; this.dx2 = dx2; this.dy2 = dy2; this.dx3 = dx3; this.dy3 = dy3;
    }
}
