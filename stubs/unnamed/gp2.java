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

    /** One coordinate of the curve at parameter t, the given control points' coordinates between 0 and 1. */
    private static float evaluateCubic(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * p1 * u * u * t + 3.0f * p2 * u * t * t + t * t * t;
    }

    /** The eased value at fraction: the curve's y where its x is fraction, found by halving the parameter range. */
    public float transform(float fraction) {
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction;
        }
        float start = 0.0f;
        float end = 1.0f;
        while (true) {
            float mid = (start + end) / 2.0f;
            float x = evaluateCubic(this.a, this.c, mid);
            if (Math.abs(fraction - x) < 0.001f) {
                return evaluateCubic(this.b, this.d, mid);
            }
            if (x < fraction) {
                start = mid;
            } else {
                end = mid;
            }
        }
    }
}
