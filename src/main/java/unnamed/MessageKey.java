package unnamed;

/**
 * One root key the ratchet tries when it opens a message (RatchetSessionCipher.receiveMessage): the
 * root, which side of it is the initiator, whether it is the session's current root (only that one
 * moves the receive state), and whether opening with it promotes the previous root. id is the root's
 * tag (DoubleRatchetKdf.deriveEpoch), under which receive chains and skipped keys are stored.
 */
public final class MessageKey {
    public final byte[] key;
    public final boolean isInitiator;
    public final boolean isCurrent;
    public final boolean rotate;
    public final long id;

    public MessageKey(byte[] key, boolean isInitiator, boolean isCurrent, boolean rotate) {
        this.key = key;
        this.isInitiator = isInitiator;
        this.isCurrent = isCurrent;
        this.rotate = rotate;
        this.id = DoubleRatchetKdf.deriveEpoch(key);
    }
}
