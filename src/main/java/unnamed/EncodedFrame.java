package unnamed;

/** One still WebP frame as AnimatedWebpWriter takes it in: its image chunks, and whether any carries alpha. */
public final class EncodedFrame {
    public final byte[] data;
    public final boolean alpha;

    public EncodedFrame(byte[] data, boolean alpha) {
        this.data = data;
        this.alpha = alpha;
    }
}
