/*
 * Mutable holder grouping a byte payload, a Frame and a timestamp.
 */
package unnamed;

public final class CacheRecord {
    public byte[] payload;
    public Frame meta;
    public long timestamp;
}
