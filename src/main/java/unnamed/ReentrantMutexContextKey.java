/*
 * Wraps a DisposableHandle as a lookup key whose equals and hashCode both delegate to the handle.
 * Two keys built around the same handle therefore match in hash-based collections.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Key that is equal for the same wrapped mutex.
 */
public final class ReentrantMutexContextKey implements Fingerprinted {
    public final DisposableHandle mutex;

    public ReentrantMutexContextKey(DisposableHandle mutex) {
        // A null handle is refused immediately by the getClass dereference.
        mutex.getClass();
        this.mutex = mutex;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReentrantMutexContextKey)) return false;
        ReentrantMutexContextKey that = (ReentrantMutexContextKey) other;
        if (!Equality.areEqual(this.mutex, that.mutex)) return false;
        return true;
    }

    public int hashCode() {
        return this.mutex.hashCode();
    }

    public String toString() {
        return "ReentrantMutexContextKey(mutex=" + this.mutex + ")";
    }
}
