package unnamed;

import java.nio.ByteBuffer;

/**
 Holder for ByteBuffers.
 */
public final class BufferHolder {

    /**
     Buffer over the bytes given at construction.
     */
    public final ByteBuffer buffer;


    public BufferHolder(byte[] bytes) {
        this.buffer = ByteBuffer.wrap(bytes);
    }

    public BufferHolder(ByteBuffer source) {
        this.buffer = source.slice();
    }
}
