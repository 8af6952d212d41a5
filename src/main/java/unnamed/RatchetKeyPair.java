package unnamed;

/** A fresh X25519 key pair of the ratchet (DoubleRatchetKdf.generateKeyPair). */
public final class RatchetKeyPair {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public RatchetKeyPair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
