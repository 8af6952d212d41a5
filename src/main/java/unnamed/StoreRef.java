package unnamed;

/** The store a CacheEntry's value lives in; kind says which. */
public final class StoreRef {
    public final byte kind;

    public StoreRef(byte kind) {
        this.kind = kind;
    }
}
