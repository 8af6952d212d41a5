package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// ui's PathComponent, the drawable form of a vector path, which rememberVectorPainter fills from a PathNode.
public class PathBuilder2 {
    public Object pathData;
    public boolean pathDirty;
    public Object name;
    public Object fill;
    public Object fillAlpha;
    public Object stroke;
    public Object strokeAlpha;
    public boolean strokeDirty;
    public Object strokeLineWidth;
    public Object strokeLineCap;
    public Object strokeLineJoin;
    public Object trimPathStart;
    public Object trimPathEnd;
    public Object trimPathOffset;
    public boolean trimPathDirty;
    public final AndroidPath path = new AndroidPath();
    public PathBuilder2() { ComposeStandIn.created(this); }
    public <T> T invalidate() { return ComposeStandIn.call(this, "PathBuilder2.invalidate"); }

    /** ui's AndroidPath: the platform path the component draws. */
    public static class AndroidPath {
        public final android.graphics.Path internalPath = new android.graphics.Path();
    }
}
