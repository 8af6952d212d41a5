package unnamed;

/** An animated WebP that ImageFormatParser rebuilt: canvas size, frame count and the rebuilt file. */
public final class WebpImageInfo {
    public final int width;
    public final int height;
    public final int frameCount;
    public final byte[] data;

    public WebpImageInfo(int width, int height, int frameCount, byte[] data) {
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
        this.data = data;
    }
}
