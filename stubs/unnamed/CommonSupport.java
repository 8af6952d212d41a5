package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class CommonSupport {
    private CommonSupport() {
    }

    public static int hashInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }
}
