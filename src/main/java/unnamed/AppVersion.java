/*
 * Exposes one shared instance, CURRENT, built from the ints 1, 0 and 2 and passed to the
 * superclass.
 */
package unnamed;

public final class AppVersion extends AbstractLayoutModifier {
    public static final AppVersion CURRENT = new AppVersion(1, 0, 2);

    public AppVersion(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
