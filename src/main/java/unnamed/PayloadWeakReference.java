/*
 * Weak reference to a WeakTarget that also holds payload strongly, so the payload stays reachable
 * after the target is cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class PayloadWeakReference extends WeakReference {
    public final Object payload;

    public PayloadWeakReference(WeakTarget weakTarget, Object obj) {
        super(weakTarget);
        this.payload = obj;
    }

    public final Object getPayload() {
        return this.payload;
    }
}
