/*
 * Fixed-size eight-byte record built on ValueChunkBlock; its writeChunk writes nothing.
 */
package unnamed;

public final class EightByteRecord extends ValueChunkBlock {
    /**
     * Peeks a record without consuming input: it returns null when fewer than 8 bytes remain,
     * otherwise reads from the current position and then seeks back there, so the stream's
     * position is unchanged.
     */
    public static EightByteRecord readFrom2(final ByteStream byteStream) {
        final EightByteRecord eightByteRecord = new EightByteRecord((short) 0);
        if (byteStream.available() < 8) {
            return null;
        }
        final int position = byteStream.position;
        eightByteRecord.readFrom(byteStream);
        byteStream.seek(position);
        return eightByteRecord;
    }

    @Override
    public final int byteSize() {
        return 8;
    }

    @Override
    public final void writeChunk(final ByteArrayBase byteArrayBase, final int n) {
    }

    public EightByteRecord(final short s) {
        super(s);
    }
}
