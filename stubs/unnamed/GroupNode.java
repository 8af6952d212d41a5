package unnamed;

import java.util.List;

// Compose stand-in: ui's VectorGroup, a finished group of a vector image and its children, under the name the
// build gives it (the first commit's GroupNode.java is an ARSCLib fragment of the same name, left out).
public class GroupNode {
    public final Object name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final Object clipPathData;
    public final List children;

    public GroupNode(Object name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, Object clipPathData, List children) {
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
