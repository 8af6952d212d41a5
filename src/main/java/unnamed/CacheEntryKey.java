/*
 * Pairs a cache key with a freshly created store object and a mutable disposable flag, and bases
 * equality, hashing and the text form on all three.
 */
package unnamed;

public final class CacheEntryKey {
    public final Object key;
    public final BuiltResult store;
    public boolean disposable;

    public CacheEntryKey(Object obj) {
        BuiltResult builtResult = new BuiltResult((byte) 0);
        this.key = obj;
        this.store = builtResult;
        // The flag starts false and can be changed later, but it takes part in equals and
        // hashCode. Flipping it while the entry sits in a hash set or map changes its hash.
        this.disposable = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntryKey)) {
            return false;
        }
        CacheEntryKey cacheEntryKey = (CacheEntryKey) obj;
        // The key is compared with equals but the store by identity, so two entries with equal
        // keys and separate stores are unequal.
        return this.key.equals(cacheEntryKey.key) && this.store == cacheEntryKey.store && this.disposable == cacheEntryKey.disposable;
    }

    public final int hashCode() {
        // The hash is (storeHash + keyHash*31) * 961 plus the flag's hash. For example, key hash
        // 1, store hash 2 and disposable false give 33*961 + 1237 = 32950.
        return Boolean.hashCode(this.disposable) + ((this.store.hashCode() + (this.key.hashCode() * 31)) * 961);
    }

    public final String toString() {
        boolean z = this.disposable;
        StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(this.key);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", refCount=0, isDisposable=");
        return ErrorNotifier.appendBooleanAndClose(sb, z, ")");
    }
}
