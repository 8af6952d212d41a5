package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class PathWrapper {
    public Path path;
    public RectF bounds;
    public float[] corners;
    public Matrix matrix;
    public PathWrapper(Path path) { ComposeStandIn.created(this, path); }
    public static void addPath(PathWrapper target, PathWrapper source) { ComposeStandIn.call(null, "PathWrapper.addPath", target, source); }
    public static void addRect(PathWrapper target, by8 rect) { ComposeStandIn.call(null, "PathWrapper.addRect", target, rect); }
    public static void addRoundRect(PathWrapper target, Object roundRect) { ComposeStandIn.call(null, "PathWrapper.addRoundRect", target, roundRect); }
    public by8 getBounds() { return ComposeStandIn.call(this, "PathWrapper.getBounds"); }
    public void lineTo(float x, float y) { ComposeStandIn.call(this, "PathWrapper.lineTo", x, y); }
    public boolean op(PathWrapper first, PathWrapper second, int operation) { return ComposeStandIn.z(ComposeStandIn.call(this, "PathWrapper.op", first, second, operation)); }
    public void reset() { ComposeStandIn.call(this, "PathWrapper.reset"); }
    public void rewind() { ComposeStandIn.call(this, "PathWrapper.rewind"); }
}
