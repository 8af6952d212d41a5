/*
 * Pairs a ByteBuffer with an element count and a components-per-element count, and kind records
 * which constructor built it. Kind 1 reports one component per element; kinds 0 and 2 report two.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferView implements BufferLayout {
    public final byte kind;
    public final int count;
    public final ByteBuffer buffer;

    public ByteBufferView(ByteBuffer buffer, int count) {
        kind = 2;
        this.buffer = buffer;
        this.count = count;
    }

    /**
     * Takes the same arguments as the other two-argument constructor in swapped order; only the
     * order decides kind 1 rather than 2, and with it one component per element.
     */
    public ByteBufferView(int count, ByteBuffer buffer) {
        kind = 1;
        this.count = count;
        this.buffer = buffer;
    }

    /**
     * A slice shares the source bytes but starts in big-endian order, so the source order is
     * copied; e.g. 40 remaining bytes give a count of 10.
     */
    public ByteBufferView(PackedBuffer source) {
        kind = 0;
        buffer = source.getBuffer().slice();
        buffer.order(source.getBuffer().order());
        // Each element takes four bytes.
        count = buffer.remaining() / 4;
    }

    @Override
    public ByteBuffer getBuffer() {
        switch (kind) {
            case 1:
                return buffer;
            default:
                return buffer;
        }
    }

    @Override
    public int getCount() {
        switch (kind) {
            case 1:
                return count;
            default:
                return count;
        }
    }

    @Override
    public int getComponentCount() {
        switch (kind) {
            case 1:
                return 1;
            default:
                return 2;
        }
    }
}
