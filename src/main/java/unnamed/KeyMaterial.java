/*
 * Bundles a key id, a nonce, a salt and a timestamp. The constructor rejects null arrays and keeps
 * the caller's array references.
 */
package unnamed;

public final class KeyMaterial {

    public final int keyId;

    public final byte[] nonce;

    public final byte[] salt;

    public final long timestamp;

    public KeyMaterial(int keyId, byte[] nonce, byte[] salt, long timestamp) {
        // Calling getClass on a null array throws NullPointerException, so these two lines are the
        // null checks.
        nonce.getClass();
        salt.getClass();
        this.keyId = keyId;
        this.nonce = nonce;
        this.salt = salt;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getKeyId() {
        return this.keyId;
    }

    /**
     * Returns the stored array itself, so a caller's changes are seen by every holder.
     */
    public byte[] getNonce() {
        return this.nonce;
    }

    public byte[] getSalt() {
        return this.salt;
    }
}
