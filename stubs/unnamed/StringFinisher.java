package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined the last steps of a data class's toString.
 */
public final class StringFinisher {
    private StringFinisher() {
    }

    public static String finish(StringBuilder builder, String value, String label, String second, String end) {
        return builder.append(value).append(label).append(second).append(end).toString();
    }
}
