package unnamed;

/**
 * One chunk KnitCrypto.openAttachmentChunk takes out of a sealed attachment blob: its index of count, the attachment's
 * 32-byte hash and the chunk's data. Declared nowhere in the first commit; written from that call.
 */
public final class OpenedChunk {
    public final int index;
    public final int count;
    public final byte[] hash;
    public final byte[] data;

    public OpenedChunk(int index, int count, byte[] hash, byte[] data) {
        this.index = index;
        this.count = count;
        this.hash = hash;
        this.data = data;
    }
}
