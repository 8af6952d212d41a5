package unnamed;

// Compose stand-in: alias layer (Compose's geometry Rect, as BaseNode names it); see ComposeStandIn.
public class FloatRect {
    public static final FloatRect Zero = new FloatRect(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Compose's Rect.isEmpty: no area. */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** Compose's Rect.topLeft: the corner as a packed Offset (x in the high 32 bits, y in the low). */
    public long topLeft() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }
}
