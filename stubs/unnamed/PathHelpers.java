package unnamed;

/**
 * Stand-in: a static holder into which R8 outlined steps of the data classes' hashCode and toString, message
 * building for thrown and logged errors. R8 also put Compose calls here
 * (applyKeyHash, renderContent, startPath, buildError, illegalState, invalidState): those belong to the Compose
 * stand-in's alias layer; applyKeyHash (a layout node's compound key hash) and illegalState hand on to it, the
 * others, which only files left out call, are not written.
 */
public final class PathHelpers {
    private PathHelpers() {
    }

    public static <T> T applyKeyHash(int hash, Object composer, Object setter, Object composer2) {
        return ComposeStandIn.call(null, "ComposeHelpers.setCompositeKeyHash", hash, composer, setter, composer2);
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    // the start of a toString, a number, then the text after it
    public static StringBuilder startLongBuilder(String start, String next, long value) {
        return new StringBuilder(start).append(value).append(next);
    }

    public static String finishWithLong(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    public static String formatIntPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String prefix(int value, String prefix) {
        return prefix + value;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String pair(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    // each hash step adds a field's hash to the running value and multiplies by the factor
    public static int hashString(int running, String value, int factor) {
        return (running + value.hashCode()) * factor;
    }

    public static int hashCombine3(int value, int running, int factor) {
        return (running + Integer.hashCode(value)) * factor;
    }

    /**
     * Compose's when without a matching branch inside a composable: the empty group of the missing branch is opened
     * and closed, and the exception the caller throws is answered.
     */
    public static RuntimeException illegalState(Object composer, int key, boolean changed) {
        ComposeStandIn.call(composer, "startReplaceGroup", key);
        ComposeStandIn.call(composer, "end", changed);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
