package unnamed;

/** A JPEG frame's size as its SOF segment gives it; kind is the byte R8 left on the merged class. */
public final class JpegFrameHeader {
    public final int width;
    public final int height;
    public final byte kind;

    public JpegFrameHeader(int width, int height, byte kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }
}
