package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class BooleanSupport {
    private BooleanSupport() {
    }

    public static int addBooleanHash(int acc, int factor, boolean value) { return (acc + Boolean.hashCode(value)) * factor; }
    public static StringBuilder appendBooleans(StringBuilder builder, boolean first, String label, boolean second, String next) { return builder.append(first).append(label).append(second).append(next); }
}
