/*
 * Holds the constant NONE, equal to zero.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class StaticCache {
    public static final int NONE = 0;

    static {
        new WeakHashMap(0);
    }
}
