package unnamed;

/** Compose stand-in: a size packed in a long (width high, height low), as ValueResolver hands it on. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    /** Whether a packed value is the given sentinel. */
    public static boolean isUnset(long value, long sentinel) {
        return value == sentinel;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
