package unnamed;

// Kotlin layer: the state of kotlinx.serialization's ElementMarker (final, its fields private) as SeenFlags reads and
// marks it: the descriptor, the reader asked for each unmarked index, one bit an index in lowMarks (0-63) and
// highMarks (64 a word); as the real marker, the bits past the last element of the last word start set.
public final class ElementMarks {
    public final Annotated descriptor;
    public final ChannelSink reader;
    public long lowMarks;
    public final long[] highMarks;

    public ElementMarks(Annotated descriptor, ChannelSink reader) {
        this.descriptor = descriptor;
        this.reader = reader;
        int count = descriptor.size();
        if (count <= 64) {
            this.lowMarks = count == 64 ? 0L : -1L << count;
            this.highMarks = new long[0];
        } else {
            this.lowMarks = 0L;
            this.highMarks = new long[(count - 1) >>> 6];
            if ((count & 63) != 0) {
                this.highMarks[this.highMarks.length - 1] = -1L << count;
            }
        }
    }
}
