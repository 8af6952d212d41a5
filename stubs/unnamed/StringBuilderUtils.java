package unnamed;

/**
 * Stand-in: a static holder into which R8 outlined a step of the data classes' toString: the start of the text,
 * then a number, then the text that follows it.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder appendLong(String start, String next, long value) {
        return new StringBuilder(start).append(value).append(next);
    }
}
