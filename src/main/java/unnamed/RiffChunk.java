package unnamed;

/** One chunk of a RIFF (WebP) file that ImageFormatParser keeps: its FourCC tag and where its payload lies. */
public final class RiffChunk {
    public final String tag;
    public final int offset;
    public final int size;

    public RiffChunk(String tag, int offset, int size) {
        this.tag = tag;
        this.offset = offset;
        this.size = size;
    }
}
