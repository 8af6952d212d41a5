/*
 * Exposes one default color value, copied from vy0.b when this class initializes.
 */
package unnamed;

public abstract class ColorConstants2 {
    public static final long defaultColor;

    static {
        int h = vy0.h;
        defaultColor = vy0.b;
    }
}
