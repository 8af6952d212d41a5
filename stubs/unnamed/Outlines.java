package unnamed;

/**
 * Stand-in: a static holder into which R8 outlined steps of the data classes' hashCode and toString: adds a
 * value's hash to the running value and multiplies by the factor, appends fields to a StringBuilder, and closes it.
 */
public final class Outlines {
    private Outlines() {
    }

    public static int hashWith(int running, Object value, int factor) {
        return (running + value.hashCode()) * factor;
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
