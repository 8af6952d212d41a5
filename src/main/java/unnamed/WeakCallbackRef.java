/*
 * Holds its referent only weakly, so the garbage collector can reclaim the referent while this
 * reference still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackRef extends WeakReference {
    public WeakCallbackRef(Object referent) {
        super(referent);
    }
}
