package unnamed;

import java.io.OutputStream;

public final class ChainedStreamNode extends BufferNode {
    public static final Dispatcher3 Companion;
    public BinaryNode child;

    /**
     * Flag set: a prefixed coder over a 16-slot chunk buffer; clear: a scroll coupler over 8-slot
     * buffers.
     */
    public static BinaryNode createCoder(final boolean b) {
        if (b) {
            final CellSizeComparator comparator = new CellSizeComparator();
            final ChunkBuffer chunkBuffer = new ChunkBuffer(16);
            BufferNode.configure(chunkBuffer.storage, 2, 0, true);
            return new PrefixedCoder(comparator, chunkBuffer);
        }
        final BlockBuffer blockBuffer = new BlockBuffer(8);
        final WrappedStateView stateView = new WrappedStateView(8, 0);
        return new ScrollCoupler(stateView, blockBuffer);
    }

    public final int resolveIndex() {
        final int kind = this.kind;
        // Without a TableNode ancestor the node's own kind is the index.
        final TableHolder holder = (TableNode) this.findAncestor(TableNode.class);
        if (holder != null) {
            final NodeTable table = holder.table;
            // only tables of index entries remap the slot
            if (((OrderedNode) table).entryType == IndexEntry.TYPE) {
                return ((IndexEntry) ((OrderedNode) table).getAt(kind)).toIndex();
            }
        }
        return kind;
    }

    public final void setChild(final BinaryNode binaryNode) {
        // Setting the same child is a no-op; the old child is reset and unlinked before the new
        // one is linked.
        final BinaryNode child = this.child;
        if (binaryNode == child) {
            return;
        }
        if (child != null) {
            child.reset();
            child.setSlot(-1);
            child.setParent(null);
            this.child = null;
        }
        if (binaryNode != null) {
            binaryNode.setSlot(0);
            binaryNode.setParent(this);
            this.child = binaryNode;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.child == null;
    }

    @Override
    public final int length() {
        if (this.isEmpty()) {
            return 0;
        }
        return this.child.byteSize();
    }

    @Override
    public final void onDetach(final boolean b) {
        if (b) {
            this.setChild(null);
        }
    }

    @Override
    public final void readFrom(final ByteStream byteStream) {
        // Peeks at the byte two past the start to choose the coder, then rewinds so the coder
        // parses from the start.
        final int position = byteStream.position;
        byteStream.skip(2);
        final boolean b = (byteStream.peekByte() & 0x1) == 0x1;
        byteStream.setPosition(position);
        final BinaryNode coder = createCoder(b);
        this.setChild(coder);
        coder.parse(byteStream);
    }

    @Override
    public final byte[] toBytes() {
        if (this.isEmpty()) {
            return null;
        }
        return this.child.serialize();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(FlagFormatter.hex(this.computeId(), 8));
        sb.append(' ');
        final SortableNode node = (SortableNode)this.findNode(SortableNode.class);
        PrefixBuffer prefixBuffer;
        if (node != null) {
            prefixBuffer = node.getPrefixBuffer();
        }
        else {
            prefixBuffer = null;
        }
        if (prefixBuffer != null) {
            sb.append(prefixBuffer);
            sb.append(' ');
        }
        final BufferNode node2 = (SortableNode)this.findNode(SortableNode.class);
        MetaNode metaNode;
        if (node2 != null) {
            metaNode = (MetaNode)node2.findNode(MetaNode.class);
        }
        else {
            metaNode = null;
        }
        NameTable names;
        if (metaNode != null) {
            names = metaNode.names;
        }
        else {
            names = null;
        }
        BufferIntField view;
        if (names != null) {
            final int index = this.resolveIndex();
            final NameEntries entries = (NameEntries) names.entries;
            // Only the low 16 bits pick a name, and each name entry is 4 bytes wide.
            final int slot = index & 0xffff;
            if (slot < entries.size()) {
                view = new BufferIntField(entries, slot * 4, (byte) 1);
            }
            else {
                view = null;
            }
        }
        else {
            view = null;
        }
        if (view != null) {
            sb.append(view);
            sb.append(' ');
        }
        if (this.isEmpty()) {
            sb.append("NULL ");
        }
        final StringBuilder sb2 = sb.append('@');
        final SortableNode node4 = (SortableNode)this.findNode(SortableNode.class);
        final StringBuilder sb3 = sb2.append(node4 != null ? node4.getLabel() : null).append('/');
        final BinaryNode child = this.child;
        int childId;
        if (child != null) {
            childId = child.first.computeId();
        }
        else {
            childId = -1;
        }
        StyleCache styleCache;
        ComparableNode comparableNode;
        if (childId >= 0 && (styleCache = (StyleCache)this.findNode(StyleCache.class)) != null) {
            comparableNode = (LibraryEntry) styleCache.libraryTable.get(childId);
        }
        else {
            comparableNode = null;
        }
        return sb3.append(comparableNode != null ? comparableNode.label : null).toString();
    }

    @Override
    public final void visit(final VisitState visitState) {
        if (visitState.done) {
            return;
        }
        // Stops the walk once the target node is found; later visits return at once.
        if (visitState.node == this) {
            visitState.done = true;
            return;
        }
        if (this.isEmpty()) {
            return;
        }
        this.child.visit(visitState);
    }

    @Override
    public final int writeTo(final OutputStream outputStream) {
        if (this.isEmpty()) {
            return 0;
        }
        return this.child.writeOut(outputStream);
    }

    static {
        Companion = new Dispatcher3((byte)9);
    }

    // packs style id, counter value and slot index into one int
    public final int computeId() {
        final SortableNode node = (SortableNode)this.findNode(SortableNode.class);
        if (node != null) {
            final BufferNode metaNode = (MetaNode)node.findNode(MetaNode.class);
            StyleCache styleCache;
            if (metaNode != null) {
                styleCache = (StyleCache)metaNode.findNode(StyleCache.class);
            }
            else {
                styleCache = null;
            }
            if (styleCache != null) {
                final int high = styleCache.getId() << 24;
                // Counter values wider than 8 bits overlap the style id bits.
                final int packed = ((Counter)node.counterRef).value.get() << 16 | high;
                return this.resolveIndex() | packed;
            }
        }
        return 0;
    }
}
