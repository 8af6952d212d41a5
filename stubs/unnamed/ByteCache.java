package unnamed;

// Stand-in for a library internal the code names; only the members its callers use.
public final class ByteCache {
    public final int capacity;

    public ByteCache(int capacity) {
        this.capacity = capacity;
    }
}
