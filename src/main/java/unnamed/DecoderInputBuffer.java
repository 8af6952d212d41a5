/*
 * Holds one decoder input sample: a payload buffer, an optional supplemental buffer, a flag
 * bitmask, a timestamp and crypto info. ensureSpace grows data on demand through createBuffer, and
 * bufferMode fixes how that allocates. flipBuffers switches both buffers from writing to reading,
 * and clearData readies them for reuse. The static block loads the native library once, when the
 * class is first initialised.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DecoderInputBuffer {
    public final CryptoInfo cryptoInfo;
    public final byte bufferMode;
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public boolean decodeOnly;
    public int flags;
    public long timeUs;

    public DecoderInputBuffer(int i) {
        this.cryptoInfo = new CryptoInfo((byte) 3);
        // Mode 1 makes createBuffer allocate heap buffers and mode 2 direct buffers; with any
        // other mode, growth throws.
        this.bufferMode = (byte) i;
    }

    static {
        NativeLoader.load("media3.decoder");
    }

    public final void addFlag(int i) {
        this.flags = i | this.flags;
    }

    public final void clearData() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.decodeOnly = false;
    }

    public final ByteBuffer createBuffer(int i) {
        if (this.bufferMode == 1) {
            return ByteBuffer.allocate(i);
        }
        if (this.bufferMode == 2) {
            return ByteBuffer.allocateDirect(i);
        }
        ByteBuffer byteBuffer = this.data;
        // Reports the current capacity, or 0 when data is null, against the requested size.
        throw new BufferTooSmallException(ResultFactory.concatParts("Buffer too small (", byteBuffer == null ? 0 : byteBuffer.capacity(), " < ", i, ")"));
    }

    public final void ensureSpace(int i) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = createBuffer(i);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        // Needed capacity is the bytes already written plus the new ones, e.g. position 100 plus
        // 50 needs 150.
        int i2 = position + i;
        if (capacity >= i2) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer createBuffer = createBuffer(i2);
        // Keeps the old byte order so later multi-byte reads decode the same way.
        createBuffer.order(byteBuffer.order());
        // Copies only when bytes were written: flip limits the old buffer to 0..position, so put
        // copies exactly those and leaves the new buffer positioned after them.
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            createBuffer.put(byteBuffer);
        }
        this.data = createBuffer;
    }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }

    public final boolean hasFlag(int i) {
        // True only when every bit of i is set, so hasFlag(0) is always true.
        return (i & this.flags) == i;
    }
}
