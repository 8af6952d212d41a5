package unnamed;

/**
 * A group's current root epoch, as MeshHelpers reads and renews it: the root key, its version and minter, the root
 * it replaced (kept until previousExpiresAt), when the group's epochs started and when this root was minted (0
 * until it is). Byte arrays are held by reference.
 */
public final class EpochState {
    public final String groupId;
    public final byte[] root;
    public final int version;
    public final String minter;
    public final byte[] previousRoot;
    public final int previousVersion;
    public final long previousExpiresAt;
    public final long startedAt;
    public final long mintedAt;

    public EpochState(String groupId, byte[] root, int version, String minter, byte[] previousRoot, int previousVersion,
                      long previousExpiresAt, long startedAt, long mintedAt) {
        this.groupId = groupId;
        this.root = root;
        this.version = version;
        this.minter = minter;
        this.previousRoot = previousRoot;
        this.previousVersion = previousVersion;
        this.previousExpiresAt = previousExpiresAt;
        this.startedAt = startedAt;
        this.mintedAt = mintedAt;
    }
}
