package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(long value, String head, Object first, String label) {
        return new StringBuilder(head).append(first).append(label).append(value);
    }

    public static StringBuilder builderOf(String start, Object first, String middle, Object second, String next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first).append(middle).append(second).append(next);
        return builder;
    }

    public static String appendAndClose(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndFinish(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    public static void appendIntPair(StringBuilder builder, int first, String label, int second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static void appendPair(StringBuilder builder, Object first, String label, boolean second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static void appendStringBoolean(StringBuilder builder, Object first, String label, boolean second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static String finish(StringBuilder builder, Object first, String label, Object second, String end) {
        return builder.append(first).append(label).append(second).append(end).toString();
    }
}
