/*
 * Holds one payload together with its version, creation timestamp, flags and expiry time, with
 * read-only accessors. Only payload is null-checked. getPayload returns the stored array itself
 * rather than a copy, so writes by a caller change this envelope's contents.
 */
package unnamed;

public final class PayloadEnvelope {
    public final int version;
    public final long timestampMillis;
    public final int flags;
    public final byte[] payload;
    public final long expiresAt;

    public PayloadEnvelope(int version, long timestampMillis, int flags, byte[] payload, long expiresAt) {
        payload.getClass();
        this.version = version;
        this.timestampMillis = timestampMillis;
        this.flags = flags;
        this.payload = payload;
        this.expiresAt = expiresAt;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final byte[] getPayload() {
        return this.payload;
    }
}
