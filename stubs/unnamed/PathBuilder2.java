package unnamed;

// Compose stand-in: alias layer (Compose's PathComponent, a path of a vector painter's tree, built from a PathNode);
// see ComposeStandIn.
public class PathBuilder2 {
    public Object pathData;
    public boolean pathDirty;
    public final AndroidPath path = new AndroidPath();
    public Object name;
    public Object fill;
    public float fillAlpha;
    public Object stroke;
    public float strokeAlpha;
    public boolean strokeDirty;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float trimPathStart;
    public float trimPathEnd;
    public float trimPathOffset;
    public boolean trimPathDirty;
    public PathBuilder2() { ComposeStandIn.created(this); }
    public void invalidate() { ComposeStandIn.call(this, "PathBuilder2.invalidate"); }

    /** Compose's AndroidPath: the platform path it draws. */
    public static class AndroidPath {
        public final android.graphics.Path internalPath = new android.graphics.Path();
    }
}
