/*
 * String-keyed store contract: getOrCreate taking a Clock, lookup, a value membership test and a
 * Map view.
 */
package unnamed;

import java.util.Map;

public interface CacheStore2 {
    public abstract LookupResult getOrCreate(String key, Clock clock);

    public abstract boolean contains(Object value);

    public abstract Map asMap();

    public abstract Object lookup(String key);
}
