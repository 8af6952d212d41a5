package unnamed;

// media3: ParsableByteArray, a byte array read from a position, big-endian, under the obfuscated names its
// readers call (SampleTableCursor): M sets the position, N skips, m reads an int, B an unsigned int, D an unsigned
// int that must fit an int, F an unsigned long that must fit a long.
public final class SampleBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public SampleBuffer(int limit) {
        this(limit, new byte[limit]);
    }

    public SampleBuffer(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    public final void M(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public final void N(int bytes) {
        M(position + bytes);
    }

    public final int m() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
        position += 4;
        return value;
    }

    public final long B() {
        return m() & 0xFFFFFFFFL;
    }

    public final int D() {
        int value = m();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public final long F() {
        long value = (B() << 32) | B();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
