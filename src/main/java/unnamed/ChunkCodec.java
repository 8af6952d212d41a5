/*
 * Base for a chunk node built from a header node, an optional nested node and a padding buffer
 * that is created on first use. read parses a header packet and checks its chunk type. It then
 * reads the children from a slice bounded by the header's length and pads to alignment. prepare
 * pads the whole node to alignment, then fills the header's length and content-size fields.
 * Subclasses hook in through checkChunkType, onPrepared and onWriteEnd.
 */
package unnamed;

public abstract class ChunkCodec extends CompositeNode {

    public AlignedBuffer buffer;
    public final ChunkHeaderNode header;

    public ChunkCodec(ChunkHeaderNode header, int flags) {
        this(header, new DelegatingNode(), flags);
    }

    public ChunkCodec(ChunkHeaderNode header, DelegatingNode nested, int flags) {
        // The count passed up grows by one when nested is supplied, which is the same case in
        // which the extra child is added below.
        super(flags + (nested == null ? 2 : 3));
        this.header = header;
        addChild(header);
        if (nested != null) {
            addChild(nested);
        }
    }

    @Override
    public void read(NodeVisitor to) {
        to.getClass();
        HeaderPacket header = HeaderPacket.parse(to);
        this.checkChunkType(header);
        // The slice is taken before skip so the frame still sees the chunk body; the outer visitor
        // then moves past the full declared length even if the children read less of it.
        NodeVisitor frame = to.slice(header.length.value);
        this.writeFrame(frame);
        to.skip(header.length.value);
        frame.close();
        this.onWriteEnd();
    }

    @Override
    public final void prepare() {
        AlignedBuffer buffer = this.buffer;
        if (buffer == null) {
            buffer = new AlignedBuffer(false);
            this.addChild(buffer);
            this.buffer = buffer;
        }

        buffer.resetPadding(0);
        buffer.setFlag(0, false);
        buffer.padToAlignment(this.byteSize());
        ChunkHeaderNode header = this.header;
        short payloadSize = (short) header.byteSize();
        // The length field gets header.byteSize() cut to 16 bits and read as unsigned, so a size
        // of 70000 is written as 4464.
        header.lengthField.setValue(payloadSize & '\uffff');
        if (header.content != null) {
            int contentSize = header.content.byteSize();
            header.contentSizeField.setValue(contentSize);
        }

        this.onPrepared();
    }

    public void onPrepared() {
    }

    // Chunk types 0 and 1 are rejected.
    public void checkChunkType(HeaderPacket header) {
        int chunkType = header.chunkType();
        switch (chunkType) {
            case 0:
            case 1:
                Logger3.throwInvalid(header, "Invalid chunk: ");
                break;
            default:
                return;
        }
    }

    public void onWriteEnd() {
    }

    public final void writeFrame(NodeVisitor to) {
        AlignedBuffer buffer = this.buffer;
        if (buffer == null) {
            buffer = new AlignedBuffer(false);
            this.addChild(buffer);
            this.buffer = buffer;
        }

        buffer.resetPadding(0);
        super.read(to);
        buffer.padToAlignment(to.position);
        int size = buffer.byteSize();
        int space = to.available();
        // Padding bytes are read only when some are needed and all of them remain; otherwise they
        // are left unread without any error.
        if (size != 0 && space >= size) {
            to.readInto(size, buffer.data);
        }
    }

    @Override
    public String toString() {
        return (new StringBuilder(getClass().getSimpleName())).append(": ").append(this.header).toString();
    }
}
