/*
 * Mutable holder pairing a fixed EventRelay key with an adjustable count and value.
 */
package unnamed;

public final class CacheEntry3 {

    public final EventRelay key;
    public int count;
    public Object value;

    public CacheEntry3(EventRelay key, int count, Object value) {
        this.key = key;
        this.count = count;
        this.value = value;
    }
}
