/*
 * Holds one cache entry: the constructor stores nine values in public final fields and each getter
 * returns its field as stored. The byte array and the other objects are kept by reference, so
 * changes made through getBytes() or through the caller's own array show up in the entry.
 */
package unnamed;

public final class CacheEntry2 {
    public final int id;
    public final EntryKeyset keyset;
    public final long createdAt;
    public final long expiresAt;
    public final long lastUsed;
    public final long size;
    public final byte[] bytes;
    public final RideGate config;
    public final long generation;

    /**
     * No argument is checked: nulls, negative sizes, or an expiresAt earlier than createdAt are
     * stored as given.
     */
    public CacheEntry2(int id, EntryKeyset keyset, long createdAt, long expiresAt, long lastUsed, long size, byte[] bytes, RideGate config, long generation) {
        this.id = id;
        this.keyset = keyset;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.lastUsed = lastUsed;
        this.size = size;
        this.bytes = bytes;
        this.config = config;
        this.generation = generation;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final long getLastUsed() {
        return lastUsed;
    }

    public final RideGate getConfig() {
        return config;
    }

    public final int getId() {
        return id;
    }

    public final byte[] getBytes() {
        return bytes;
    }

    public final long getSize() {
        return size;
    }

    public final EntryKeyset getKeyset() {
        return keyset;
    }

    public final long getExpiresAt() {
        return expiresAt;
    }

    public final long getGeneration() {
        return generation;
    }
}
