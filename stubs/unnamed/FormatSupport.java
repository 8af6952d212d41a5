package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class FormatSupport {
    private FormatSupport() {
    }

    public static int hashString(String value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** An outlined string concatenation: prefix, the first number, separator, the second number. */
    public static String joinWith(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
