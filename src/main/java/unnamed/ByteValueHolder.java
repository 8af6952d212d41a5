/*
 * Holds one code narrowed from int to byte, so 300 becomes 44.
 */
package unnamed;

public final class ByteValueHolder extends StateBase {
    public final byte code;

    public ByteValueHolder(int code) {
        this.code = (byte) code;
    }
}
