package unnamed;

/**
 * Stand-in: a static facade into which R8 merged steps of the data classes' hashCode (a hash
 * step adds a field's hash to the running value and multiplies by the factor) and protobuf's
 * size computations for varints and field tags.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashObject(int acc, int factor, Object value) {
        return (acc + java.util.Objects.hashCode(value)) * factor;
    }

    /** The size of a field's tag: the varint of the field number shifted past the wire type. */
    public static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    /** The size of an unsigned 32-bit varint: seven bits a byte. */
    public static int varintSize(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }

}
