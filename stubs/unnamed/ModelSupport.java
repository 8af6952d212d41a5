package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class ModelSupport {
    private ModelSupport() {
    }

    public static int addHash(int acc, String value, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static void appendFields(StringBuilder builder, String first, String label, String second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
