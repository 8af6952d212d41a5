package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int combineInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static void appendBooleans(StringBuilder builder, String firstLabel, boolean first, String secondLabel, boolean second) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }

    public static StringBuilder startBuilder(String start, Object first, String middle, Object second, String next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first).append(middle).append(second).append(next);
        return builder;
    }

    public static String finish(long value, String end, StringBuilder builder) {
        builder.append(value).append(end);
        return builder.toString();
    }

    public static int hashStep(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
