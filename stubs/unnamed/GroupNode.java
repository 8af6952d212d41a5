package unnamed;

import java.util.ArrayList;
import java.util.List;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (Compose's VectorGroup: a
// group of an ImageVector, its transform, clip path and children; the first commit's class of this name is another
// thing and stays out, scripts/left-out.txt); see ComposeStandIn.
public class GroupNode extends VectorNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    public GroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
