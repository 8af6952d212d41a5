package unnamed;

/** A send epoch this device opened: its number, when, and its key pair (kept to open replies built on it). */
public final class EpochInfo {
    public final int epoch;
    public final long createdAt;
    public final byte[] privateKey;
    public final byte[] publicKey;

    public EpochInfo(int epoch, long createdAt, byte[] privateKey, byte[] publicKey) {
        this.epoch = epoch;
        this.createdAt = createdAt;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
