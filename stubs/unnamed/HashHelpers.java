package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** "name(a=" + a + ", b=" + flag + ", c=", left open for the next value. */
    public static StringBuilder startDescription(String start, Object first, String flagLabel, String next, boolean flag) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first).append(flagLabel).append(flag).append(next);
        return builder;
    }

    public static int hashCombineLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
