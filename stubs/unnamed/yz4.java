package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Compose stand-in: alias layer (Compose's ImageVector.Builder GroupParams, an open group while an ImageVector is
// built: a name, b rotation, c pivotX, d pivotY, e scaleX, f scaleY, g translationX, h translationY, i clip path,
// j children; bits of mask 1-256 give each of a-i its default, 512 a new list of children); see ComposeStandIn.
public class yz4 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final List i;
    public final ArrayList j;

    public yz4(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, List clipPathData, int mask) {
        this.a = (mask & 1) != 0 ? "" : name;
        this.b = (mask & 2) != 0 ? 0.0f : rotation;
        this.c = (mask & 4) != 0 ? 0.0f : pivotX;
        this.d = (mask & 8) != 0 ? 0.0f : pivotY;
        this.e = (mask & 16) != 0 ? 1.0f : scaleX;
        this.f = (mask & 32) != 0 ? 1.0f : scaleY;
        this.g = (mask & 64) != 0 ? 0.0f : translationX;
        this.h = (mask & 128) != 0 ? 0.0f : translationY;
        this.i = (mask & 256) != 0 ? Collections.emptyList() : clipPathData;
        this.j = new ArrayList();
    }
}
