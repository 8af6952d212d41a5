/*
 * Defines four screen size constants, small, normal, large and xlarge, numbered 1 to 4 and kept in
 * SIZES in that ascending order.
 */
package unnamed;

public final class ScreenSize extends SizeBase {
    public static final ScreenSize[] SIZES;

    public ScreenSize(String name, int value) {
        super(name, value);
    }

    static {
        ScreenSize[] sizes = new ScreenSize[]{
                new ScreenSize("small", 1),
                new ScreenSize("normal", 2),
                new ScreenSize("large", 3),
                new ScreenSize("xlarge", 4)
        };
        SIZES = sizes;
    }
}
