/*
 * Carries a byte array as a BytePayload and keeps the array reference it is given.
 */
package unnamed;

public final class RawBytesWrapper implements BytePayload {
    public final byte[] bytes;

    public RawBytesWrapper(byte[] bytes2) {
        this.bytes = bytes2;
    }
}
