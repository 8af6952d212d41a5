/*
 * A BackPressedBase subclass whose two constructors add no state of their own; the int argument is
 * not stored.
 */
package unnamed;

public final class BackPressHandler extends BackPressedBase {
    public BackPressHandler() {
    }

    public BackPressHandler(int enabled) {
    }
}
