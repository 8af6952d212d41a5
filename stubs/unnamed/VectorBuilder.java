package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class VectorBuilder {
    public Object clipPathData;
    public Object clipPathDirty;
    public Object matrixDirty;
    public Object name;
    public Object pivotX;
    public Object pivotY;
    public Object rotation;
    public Object scaleX;
    public Object scaleY;
    public Object translationX;
    public Object translationY;
    public VectorBuilder() { ComposeStandIn.created(this); }
    public VectorBuilder(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static Object addPath(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "VectorBuilder.addPath", a0, a1, a2); }
    public <T> T build() { return ComposeStandIn.call(this, "VectorBuilder.build"); }
    public <T> T insertAt(Object a0, Object a1) { return ComposeStandIn.call(this, "VectorBuilder.insertAt", a0, a1); }
    public <T> T invalidate() { return ComposeStandIn.call(this, "VectorBuilder.invalidate"); }
}
