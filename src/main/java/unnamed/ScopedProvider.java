/*
 * A Provider that calls its delegate at most once on success and caches the result. scoped wraps a
 * delegate, unless it is already a ScopedProvider, so a provider is never double-wrapped. get
 * returns the cached value without locking once one is stored. The first call takes the lock,
 * calls the delegate, stores the result and drops the delegate reference.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * A private sentinel that no delegate can return, so a cached null is still told apart from
     * the unset state.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * Volatile so that the unlocked read in get sees a value fully published by the thread that
     * stored it.
     */
    public volatile Object value;
    public volatile Provider provider;

    public static Provider scoped(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    // Double-checked locking; the delegate is dropped once the value is cached.
    @Override
    public final Object get() {
        // Reads the volatile field once, so the fast path compares and returns the same value.
        Object current = value;
        Object expected = UNINITIALIZED;
        if (current == expected) {
            Object tmp;
            synchronized (this) {
                tmp = value;
                if (tmp == expected) {
                    tmp = provider.get();
                    // Re-reads the value because the delegate may have re-entered get on this
                    // thread, which the reentrant lock permits, and stored a result. An identical
                    // object is accepted. A different one throws.
                    Object result = value;
                    if (result != expected && result != tmp) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + result
                                        + " & "
                                        + tmp
                                        + ". This is likely due to a circular dependency.");
                    }
                    value = tmp;
                    // From here on, value is no longer the sentinel, so the delegate is never
                    // called again.
                    provider = null;
                }
            }
            return tmp;
        }
        return current;
    }
}
