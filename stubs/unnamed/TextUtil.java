package unnamed;

/**
 * Stand-in: a static holder into which R8 outlined steps of the data classes' hashCode and toString, and Kotlin's
 * isBlank.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // the last field of a toString, then its closing text, after the text so far (StringFormat.concat's)
    public static String finishWith(CharSequence builder, boolean value, String end) {
        return new StringBuilder(builder).append(value).append(end).toString();
    }

    // adds a long's hash to the running value and multiplies by the factor
    public static int hashLong(long value, int running, int factor) {
        return (running + Long.hashCode(value)) * factor;
    }
}
