/*
 * Immutable record of a packet's name, key, version, flags, offset, length, checksum and two byte
 * arrays, exposed through getters.
 */
package unnamed;

public final class PacketHeader {
    public final String name;
    public final byte[] data;
    public final int version;
    public final String key;
    public final byte[] iv;
    public final int flags;
    public final long offset;
    public final long length;
    public final long checksum;

    public PacketHeader(String name, byte[] data, int version, String key, byte[] iv, int flags, long offset, long length, long checksum) {
        // The getClass() calls act as null checks: a null name or key throws NullPointerException
        // at construction, while data and iv are not checked.
        name.getClass();
        key.getClass();
        this.name = name;
        // Arrays are kept by reference, so anyone holding them can change what this header
        // reports.
        this.data = data;
        this.version = version;
        this.key = key;
        this.iv = iv;
        this.flags = flags;
        this.offset = offset;
        this.length = length;
        this.checksum = checksum;
    }

    public final long getLength() { return this.length; }
    public final String getName() { return this.name; }
    public final String getKey() { return this.key; }
    public final long getOffset() { return this.offset; }
    /**
     * Returns the stored array itself; writes through it alter this header.
     */
    public final byte[] getIv() { return this.iv; }
    public final int getFlags() { return this.flags; }
    public final long getChecksum() { return this.checksum; }
    public final byte[] getData() { return this.data; }
    public final int getVersion() { return this.version; }
}
