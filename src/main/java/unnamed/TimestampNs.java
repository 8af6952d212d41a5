package unnamed;

public final class TimestampNs {
    /**
     * Equality and the hash depend only on this value.
     */
    public final long value;

    public TimestampNs(final long value) {
        this.value = value;
    }

    public static String format(final long l) {
        // Example: 42 formats as TimestampNs(value=42).
        return "TimestampNs(value=" + l + ")";
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof TimestampNs && this.value == ((TimestampNs)obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
