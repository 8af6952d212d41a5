package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static StringBuilder appendBooleans(StringBuilder builder, String label, boolean first, String label2, boolean second) {
        return builder.append(label).append(first).append(label2).append(second);
    }

    /** A value, the next label, the second value and the label after it (PeerFacts.toString). */
    public static StringBuilder appendTwoBooleans(StringBuilder builder, boolean first, String label, boolean second, String next) {
        return builder.append(first).append(label).append(second).append(next);
    }


    public static int hashStep(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int hashStep(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }


    public static int combineInt(int value, int acc, int factor) {
        return (acc + value) * factor;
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
}
