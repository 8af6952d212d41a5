package unnamed;

// Compose stand-in: CubicBezierEasing under its obfuscated name, the easing curve from (0, 0) to (1, 1) with the two
// control points (a, b) and (c, d); see ComposeStandIn.
public class gp2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public gp2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
