package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class StringAppends {
    private StringAppends() {
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
