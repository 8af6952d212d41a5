package unnamed;

/**
 * Immutable holder for a single byte value.
 */
public final class ByteValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }
}
