package unnamed;

/** A public prekey as this device hands it out: its id, its X25519 public key and the identity's signature over both. */
public final class PrekeyBundle {
    public int id;
    public byte[] publicKey;
    public byte[] signature;
}
