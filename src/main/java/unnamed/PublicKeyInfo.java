package unnamed;

/**
 * A ratchet header's init point: the initiator's ephemeral public key, the id (epoch) of the
 * signed prekey it was made against, and when the session was established.
 */
public final class PublicKeyInfo {
    public final byte[] publicKey;
    public final int epoch;
    public final long establishedAt;

    public PublicKeyInfo(byte[] publicKey, int epoch, long establishedAt) {
        this.publicKey = publicKey;
        this.epoch = epoch;
        this.establishedAt = establishedAt;
    }

    public final byte[] getPublicKey() {
        return this.publicKey;
    }

    public final int getEpoch() {
        return this.epoch;
    }

    public final long getEstablishedAt() {
        return this.establishedAt;
    }
}
