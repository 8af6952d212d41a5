/*
 * Presents three byte buffers as the planes of a frame image, with its width and height, through
 * the BufferBase accessors.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TripleChannelBuffer extends BufferBase {

    public final ChannelView[] planes;

    public final int width;

    public final int height;

    public TripleChannelBuffer(FrameImage frameImage, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i, int i2) {
        super(frameImage);
        // Planes keep the order of the three given buffers, and each view gets the width.
        // getPlanes hands out this same array, so callers that write into it change this buffer.
        this.planes = new ChannelView[]{new ByteBufferView(i, byteBuffer), new ByteBufferView(byteBuffer2, i), new ByteBufferView(byteBuffer3, i)};
        this.width = i;
        this.height = i2;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final ChannelView[] getPlanes() {
        return this.planes;
    }
}
