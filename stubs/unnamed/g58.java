package unnamed;

// Compose stand-in: alias layer, PathNode (one command of a vector path's data: ArcTo, RelativeLineTo,
// ReflectiveCurveSegment) under its obfuscated name; see ComposeStandIn. The constructor's int is the default-argument
// mask of its two flags (isCurve, isQuad): a set bit leaves that flag false, as ArcTo (3) and ReflectiveCurveTo (2) pass.
public abstract class g58 {
    public final boolean a;
    public final boolean b;

    public g58(int mask) {
        this.a = (mask & 1) == 0;
        this.b = (mask & 2) == 0;
    }
}
