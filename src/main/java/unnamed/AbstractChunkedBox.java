/*
 * Reads and writes a chunk made of a record header, a contents block, an optional wrapper and a
 * padding buffer. readFrom checks the chunk type, reads the body through a slice limited to the
 * recorded length, and then moves the outer reader past that length. onStart aligns the padding
 * and writes the contents and body sizes into contents before calling onAfterWrite. Subclasses
 * hook in through onAfterRead and onAfterWrite.
 */
package unnamed;

public abstract class AbstractChunkedBox extends ChildContainer {
    public final ValueChunkBlock contents;
    public AlignedBuffer header;




    public AbstractChunkedBox(ValueChunkBlock contents, int childCount) {
        this(contents, new SingleChildWrapper(), childCount);
    }

    public AbstractChunkedBox(ValueChunkBlock contents, SingleChildWrapper wrapper, int childCount) {
        // The extra slots cover contents, the optional wrapper and the header buffer that onStart
        // or readBody adds later.
        super(childCount + (wrapper == null ? 2 : 3));
        this.contents = contents;
        this.addChild(contents);
        if (wrapper != null) {
            this.addChild(wrapper);
        }
    }
    @Override
    public void readFrom(ByteStream reader) {
        EightByteRecord eightByteChunk = EightByteRecord.readFrom2(reader);
        this.validateChunk(eightByteChunk);
        // The slice keeps readBody inside the chunk, and skipping the same length afterwards puts
        // the outer reader at the chunk's end however much the body consumed.
        ByteStream restrictedReader = reader.slice(eightByteChunk.lengthField.value);
        this.readBody(restrictedReader);
        reader.skip(eightByteChunk.lengthField.value);
        restrictedReader.close();
        this.onAfterRead();
    }

    @Override
    public final void onStart() {

        if(this.header == null) {
            AlignedBuffer created = new AlignedBuffer(false);
            this.addChild(created);
            this.header = created;
        }

        AlignedBuffer header = this.header;
        header.writePadding(0);
        header.setLayout(0, false);
        header.alignTo(this.size());
        ValueChunkBlock contents = this.contents;
        // The size is cut to 16 bits and stored unsigned, so 70000 becomes 4464.
        short contentsSize = (short) contents.size();
        contents.sizeField.set(contentsSize & 0xffff);
        ChunkBody body = contents.body;
        if (body != null) {
            int bodySize = body.size();
            contents.bodySizeField.set(bodySize);
        }
        this.onAfterWrite();
    }

    // Chunk types 0 and 1 are rejected.
    public void validateChunk(EightByteRecord chunk) {
        int type = chunk.getType();
        if(type != 0 && type != 1) {
            return;
        }

        ProtoSerialization.throwIoExceptionWithValue("Invalid chunk: ",chunk);
    }

    public void onAfterRead() {  }

    public void onAfterWrite() { }

    public final void readBody(ByteStream reader) {

        if( header==null) {
           AlignedBuffer created = new AlignedBuffer(false);
           addChild(created);
           header = created;
        }

        AlignedBuffer padding =  header;
        padding.writePadding(0);
        super.readFrom(reader);
        // Padding bytes go to the reader only when there are some and enough bytes remain to cover
        // them.
        padding.alignTo(reader.remainingBytes);
        int size = padding.size();
        int available = reader.available();
        if(size != 0 && available >= size) {
            reader.writeBytes(size, padding.bytes);
        }
    }



    @Override
    public String toString() {
        String text ="";
        text+=this.getClass().getSimpleName();
      text+=": "+this.contents;
        return text;
    }

}
