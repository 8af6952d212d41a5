/*
 * Implements CacheStore2 by passing each of its four calls straight to the wrapped KeyRegistry.
 */
package unnamed;

import java.util.Map;

public final class ForwardingScope implements CacheStore2 {

    public final KeyRegistry delegate;
    public final CleanupTask scope;

    public ForwardingScope(KeyRegistry delegate, CleanupTask scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    @Override
    public final boolean contains(Object key) {
        // The result, or any exception, comes from the delegate unchanged; nothing is cached or
        // checked here.
        return delegate.contains(key);
    }

    @Override
    public final LookupResult getOrCreate(String str, Clock clock) {
        return delegate.getOrCreate(str, clock);
    }

    @Override
    public final Object lookup(String str) {
        return delegate.lookup(str);
    }

    @Override
    public final Map asMap() {
        return delegate.asMap();
    }

}
