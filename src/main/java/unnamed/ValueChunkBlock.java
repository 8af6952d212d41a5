/*
 * Models a block of a type header, a value header and an int chunk, added as children in that
 * order, plus a LevelTracker child that is attached only when the value header declares more bytes
 * than the headers used. Each of the three children points back to this block as owner, and their
 * changes arrive through onValueChanged. A value header change goes to onHeaderChanged, and a
 * chunk change resizes the host's block to chunk size minus value header size. findType maps the
 * raw type number to a known type for toString.
 */
package unnamed;

public class ValueChunkBlock extends ChildContainer implements ValueChangeListener {
    public final IntBuffer chunk;
    public final LevelTracker chunkBlock;
    public final AttributeHolder valueHeader;
    public final AttributeHolder typeHeader;
    public ChunkHost owner;

    public ValueChunkBlock(short typeValue) {
        super(3);
        this.typeHeader = new AttributeHolder(typeValue);
        this.valueHeader = new AttributeHolder(false);
        this.chunk = new IntBuffer(false);
        this.chunkBlock = new LevelTracker(0, (byte) 0);
        
        addChild(this.typeHeader);
        addChild(this.valueHeader);
        addChild(this.chunk);
        
        // Back-references let each child reach this block as its owner.
        this.typeHeader.owner = this;
        this.valueHeader.owner = this;
        this.chunk.owner = this;
    }

    @Override
    public void readFrom(ByteStream b) {
        // Records the stream position so the bytes consumed by the headers can be measured.
        int m = b.position;
        super.readFrom(b); 
        // Bytes taken by the headers just read
        int size = b.position - m;
        // The remaining length is the value header's size minus header bytes; a size of 24 after 8
        // header bytes leaves 16 for the tracker, and a remaining length of 0 attaches nothing.
        int i = this.valueHeader.size - size;
        LevelTracker writer = this.chunkBlock;
        this.writeChunk(writer, i); 
        // Reading is skipped when the tracker holds no data.
        if (writer.data.length > 0) {
            writer.readFrom(b);
        }
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    /**
     * Linear search of the type list for a type whose code equals the type header's size cast to
     * short; 0 means no match.
     */
    public final int findType() {
        short typeValue = (short) this.typeHeader.size;
        int[] types = StringFormat.listTypes(18);
        for (int type : types) {
            if (CollectionHelper.code(type) == typeValue) {
                return type;
            }
        }
        return 0;
    }

    public void writeChunk(LevelTracker w, int length) {
        // Zero length leaves the tracker detached and its length unchanged.
        if (length == 0) {
            return;
        }
        // Attach the block as a child the first time it is used
        if (w.parent == null) {
            this.addChild(w); 
        }
        w.setLength(length);
    }

    // Called with the new value header size; subclasses may override
    public void onHeaderChanged(int size) {
    }

    @Override
    public final void onValueChanged(BufferNode n) {
        // Type header changes need no follow-up.
        if (n == this.typeHeader) return;
        
        if (n == this.valueHeader) {
            int size = this.valueHeader.size;
            this.onHeaderChanged(size);
        } else if (n == this.chunk) {
            // Update parent block size
            int size = this.valueHeader.size;
            int chunkSize = this.chunk.size;
            ChunkHost parent = this.owner;

            // With no host yet there is nothing to resize.
            if (parent != null) {
                LevelTracker b = (LevelTracker) parent.block;
                // A chunk of 40 with a value header of 8 sets the host block length to 32.
                b.setLength(chunkSize - size);
            }
        }
    }

    @Override
    public String toString() {
        short typeValue = (short) this.typeHeader.size;
        int t = this.findType();
        StringBuilder sb = new StringBuilder();
        // When findType finds no match, the raw type value is formatted instead of a label.
        if (t != 0) {
            sb.append(CollectionHelper.label(t));
        } else {
            sb.append("Unknown type=");
            sb.append(FlagFormatter.format(typeValue));
        }
        sb.append("{ValueHeader=");
        sb.append(this.valueHeader.size);
        sb.append(", Chunk=");
        int chunkSize = this.chunk.size;
        return StringFormat.wrap(sb, chunkSize, "}");
    }
}
