package unnamed;

// Compose stand-in: alias layer (Compose's PathNode.CurveTo, a cubic Bezier command of a vector icon); see ComposeStandIn.
public class CubicSegment {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float x3;
    public float y3;
    public CubicSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        ComposeStandIn.created(this, x1, y1, x2, y2, x3, y3);
        this.x1 = x1; this.y1 = y1; this.x2 = x2; this.y2 = y2; this.x3 = x3; this.y3 = y3;
    }
}
