/*
 * Static helpers: one wraps a new empty android Path, and the other always throws
 * IllegalStateException with the given message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {

    public static final PathWrapper newPathWrapper() {
        return new PathWrapper(new Path());
    }

    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
