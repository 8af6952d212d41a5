/*
 * Holds a weak reference to either a Referent or a LifecycleOwner, so keeping the holder does not
 * keep that object reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {

    public final WeakReference<Object> ref;

    public WeakHolder(Referent referent) {
        this.ref = new WeakReference<>(referent);
    }

    public WeakHolder(LifecycleOwner lifecycleOwner) {
        this.ref = new WeakReference<>(lifecycleOwner);
    }
}
