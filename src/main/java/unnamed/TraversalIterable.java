package unnamed;

import java.io.File;
import java.util.Iterator;

/**
 * Lazy sequence; kind chooses the iterator type, and source and mode are read by that iterator.
 */
public final class TraversalIterable implements ItemSequence {
    public final byte kind;
    public final Object source;
    public final Object mode;

    public TraversalIterable(ItemSequence sequence, Callback3 callback, byte type) {
        this.kind = type;
        this.source = sequence;
        this.mode = callback;
    }

    /**
     * File-tree walk defaulting to bottom-up order.
     */
    public TraversalIterable(File root) {
        this.kind = 1;
        this.source = root;
        this.mode = TraversalOrder.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                return new FileTreeIterator(this);
            default:
                return new SequenceIterator(this, (byte) 0);
        }
    }
}
