package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String withNumber(Object value, String prefix) {
        return prefix + value;
    }

    public static String wrap(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }

    public static StringBuilder builder(String start, Object first, String middle, Object second, String next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first).append(middle).append(second).append(next);
        return builder;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder startWith(long value, String start, String label) {
        return new StringBuilder(start).append(value).append(label);
    }

    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
