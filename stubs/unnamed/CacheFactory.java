package unnamed;

// Stand-in for a library internal the code names; only the members its callers use.
public final class CacheFactory {
    public static ByteCache create(int capacity) {
        return new ByteCache(capacity);
    }
}
