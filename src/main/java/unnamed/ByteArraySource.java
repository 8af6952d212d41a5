/*
 * Wraps a byte array as a BundlePin whose reported length is the array's length.
 */
package unnamed;

public final class ByteArraySource implements BundlePin {
    public final byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final long getLength() {
        return this.bytes.length;
    }
}
