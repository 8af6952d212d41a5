/*
 * Byte buffer node in a circular doubly linked list; the readable bytes lie in data between pos
 * and limit. share hands out a second segment over the same array that is not its owner and marks
 * this one shared. writeTo moves bytes from this segment's readable range into a sink owned by its
 * segment. push and pop splice segments into and out of the ring.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public final boolean owner;
    public int pos;
    public Segment prev;
    public boolean shared;
    public Segment next;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was alone in the ring with
     * next pointing to itself.
     */
    public final Segment pop() {
        Segment next = this.next;
        if (next == this) {
            next = null;
        }
        Segment previous = this.prev;
        previous.getClass();
        previous.next = this.next;
        Segment following = this.next;
        following.getClass();
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return next;
    }

    /**
     * Inserts segment right after this one. This segment must already be linked, because this.next
     * is dereferenced.
     */
    public final void push(Segment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        Segment following = this.next;
        following.getClass();
        following.prev = segment;
        this.next = segment;
    }

    public final Segment share() {
        this.shared = true;
        int start = this.pos;
        int end = this.limit;
        return new Segment(this.data, start, end, true, false);
    }

    /**
     * Example: sink pos 3000, limit 8000 and byteCount 1000 give newLimit 9000, which is over
     * 8192. The resulting 6000 bytes still fit, so the 5000 live bytes move to offset 0 and the
     * new bytes land at 5000, leaving limit 6000. A shared sink is not compacted, because other
     * segments read its array at fixed offsets.
     */
    public final void writeTo(Segment sink, int byteCount) {
        sink.getClass();
        if (sink.owner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            if (newLimit > 8192) {
                if (sink.shared) {
                    KeyProtoSerializer.throwIllegalArgument();
                    return;
                }
                int sinkPos = sink.pos;
                if (newLimit - sinkPos > 8192) {
                    KeyProtoSerializer.throwIllegalArgument();
                    return;
                }
                // Compacts the sink's bytes to the front to make room.
                byte[] sinkData = sink.data;
                ByteArrayUtils.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit, 2);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            byte[] source = this.data;
            byte[] target = sink.data;
            int writeAt = sink.limit;
            int readAt = this.pos;
            ByteArrayUtils.copyRange(writeAt, readAt, readAt + byteCount, source, target);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        ProtoSerialization.throwIllegalState("only owner can write");
    }
}
