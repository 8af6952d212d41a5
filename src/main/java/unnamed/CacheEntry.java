package unnamed;

/** Entry holding a key, its store and a disposable flag. */
public final class CacheEntry {
    /**
     * Equality needs an equal key, the very same store instance and a matching disposable flag.
     */
    public final Object key;
    public final StoreRef store;
    public boolean disposable;

    public CacheEntry(Object key) {
        // Every entry gets a fresh store, so two separately built entries with equal keys never
        // compare equal.
        StoreRef store = new StoreRef((byte) 0);
        this.key = key;
        this.store = store;
        this.disposable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CacheEntry) {
                CacheEntry other2 = (CacheEntry) other;
                if (key.equals(other2.key)) {
                    if (store != other2.store) {
                        return false;
                    }
                    if (disposable == other2.disposable) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = key.hashCode();
        // The hash mixes the key, store and flag, which keeps it consistent with equals; because
        // disposable is mutable, changing it while the entry sits in a hash collection strands it
        // there.
        return Boolean.hashCode(disposable) + StringFormat.combine(0, (store.hashCode() + (hashCode * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // refCount is always printed as 0, since this class has no such field.
        return CollectionHelper.appendValue(new StringBuilder("Entry(key=")
                .append(key)
                .append(", store=")
                .append(store)
                .append(", refCount=0, isDisposable="), disposable, ")");
    }
}
