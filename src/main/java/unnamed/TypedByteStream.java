/*
 * Holds a byte array and a kind tag that together decide what openStream returns. Kinds 0 and 2
 * get the array itself, kinds 1 and 3 get BitmapScaling.decodeBytesScaled with 1280, and every
 * other kind gets a new ByteArrayInputStream.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class TypedByteStream implements fe4 {
    public final byte[] bytes;
    public final byte kind;

    public TypedByteStream(byte[] bytes, byte kind) {
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override
    public final Object openStream() {
        byte[] data = this.bytes;
        switch (this.kind) {
            case 0:
                return data;
            case 1:
                return BitmapScaling.decodeBytesScaled(1280, data);
            case 2:
                return data;
            case 3:
                return BitmapScaling.decodeBytesScaled(1280, data);
            case 4:
                return new ByteArrayInputStream(data);
            case 5:
                return new ByteArrayInputStream(data);
            // Kinds outside 0 to 5 also get a stream, and each stream reads the stored array
            // directly without copying it.
            default:
                return new ByteArrayInputStream(data);
        }
    }
}
