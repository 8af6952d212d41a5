package unnamed;

/**
 * Walks a ring buffer's stored items in order, from head for size steps, wrapping at capacity.
 */
public final class RingIterator extends BaseIterator {
    public final RingBuffer owner;
    public int remaining;
    public int index;

    @Override
    public final void computeNext() {
        // State 2 signals the end; state 1 means nextValue holds the next item.
        if (this.remaining == 0) {
            this.state = 2;
            return;
        }
        this.nextValue = this.owner.buffer[this.index];
        this.state = 1;
        // The index wraps: with capacity 4, index 3 moves to 0.
        this.index = (1 + this.index) % this.owner.capacity;
        --this.remaining;
    }

    public RingIterator(final RingBuffer owner) {
        this.owner = owner;
        // Size and head are copied once, so changes to the buffer after this point are not seen.
        this.remaining = owner.size;
        this.index = owner.head;
    }
}
