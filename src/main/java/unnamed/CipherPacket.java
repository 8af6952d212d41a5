/*
 * Holds one encrypted packet's alias, salt, nonce, timestamp and payload and exposes them through
 * getters. The array fields keep the caller's arrays as passed, so later writes to those arrays
 * are seen through the getters.
 */
package unnamed;

/**
 * Encrypted packet: key alias, salt, nonce, timestamp and payload.
 */
public final class CipherPacket {
    public final String alias;
    public final byte[] salt;
    public final byte[] nonce;
    public final long timestamp;
    public final byte[] payload;

    public CipherPacket(long timestamp, String alias, byte[] salt, byte[] nonce, byte[] payload) {
        // getClass() on a null alias throws NullPointerException before any field is assigned.
        alias.getClass();
        this.alias = alias;
        this.salt = salt;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public final byte[] getSalt() {
        return this.salt;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    public final byte[] getNonce() {
        return this.nonce;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
