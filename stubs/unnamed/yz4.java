package unnamed;

import java.util.ArrayList;

// Compose stand-in: ui's ImageVector.Builder.GroupParams, an open group of a vector being built (name a, rotation b,
// pivot c d, scale e f, translation g h, clip path i, children j), under the name the build gives it. Bits of the
// mask take Compose's defaults; the children start empty and the builder fills them.
public class yz4 {
    public final Object a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final Object i;
    public final ArrayList j = new ArrayList();

    public yz4(Object name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, Object clipPathData, int mask) {
        this.a = (mask & 1) != 0 ? "" : name;
        this.b = (mask & 2) != 0 ? 0.0f : rotation;
        this.c = (mask & 4) != 0 ? 0.0f : pivotX;
        this.d = (mask & 8) != 0 ? 0.0f : pivotY;
        this.e = (mask & 16) != 0 ? 1.0f : scaleX;
        this.f = (mask & 32) != 0 ? 1.0f : scaleY;
        this.g = (mask & 64) != 0 ? 0.0f : translationX;
        this.h = (mask & 128) != 0 ? 0.0f : translationY;
        this.i = (mask & 256) != 0 ? new ArrayList() : clipPathData;
    }
}
