/*
 * A changeable pair of an Android Size and an enabled flag, with one shared EMPTY instance.
 */
package unnamed;

import android.util.Size;

public final class SizeState {
    public static final SizeState EMPTY;
    public Size size;
    public boolean enabled;

    static {
        // EMPTY has a null size and is false, and because the fields can be changed, writing to it
        // affects every user.
        EMPTY = new SizeState();
    }
}
