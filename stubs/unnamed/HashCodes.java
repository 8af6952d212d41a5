package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode; each step adds a
 * field's hash to the running value and multiplies by the factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int accumulate(Object value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int combine(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combine(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int mix(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int mix(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int ofLong(long value) {
        return Long.hashCode(value);
    }
}
