package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class StringFinisher {
    private StringFinisher() {
    }

    public static String finish(StringBuilder builder, Object first, String label, Object second, String suffix) { return builder.append(first).append(label).append(second).append(suffix).toString(); }
}
