/*
 * Lazily computes a value through a Clock initializer and caches it, letting several threads race
 * to compute while only one result is stored. The UNINITIALIZED sentinel in value marks the empty
 * state, and after publication the initializer reference is dropped.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLazy implements LazyValue, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class,
            "");
    public volatile Object value;
    public volatile Clock initializer;

    @Override
    public final Object getValue() {
        Object current = value;
        Sentinels uninitialized = Sentinels.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        // A null initializer skips the computation and the call returns whatever value holds.
        Clock initializer = this.initializer;
        if (initializer != null) {
            Object computed = initializer.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            /* Only the first thread to publish wins; others return the stored value. */
            do {
                if (updater.compareAndSet(this, uninitialized, computed)) {
                    // Clearing the initializer after a successful publish releases it and sends
                    // later callers straight past the computation.
                    this.initializer = null;
                    return computed;
                }
            } while (updater.get(this) == uninitialized);
        }
        return value;
    }

    @Override
    public final String toString() {
        // Checks the field directly so that printing never triggers the computation.
        if (value != Sentinels.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
