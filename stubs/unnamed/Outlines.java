package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class Outlines {
    private Outlines() {
    }

    public static int hashWith(int acc, Object value, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    public static StringBuilder appendAll(StringBuilder builder, Object a1, Object a2, Object a3, Object a4) { return builder.append(a1).append(a2).append(a3).append(a4); }
    public static String finish(StringBuilder builder, Object value, String end) { return builder.append(value).append(end).toString(); }
    /** Kotlin's error(message): the exception it throws. */
    public static IllegalStateException failure(String message) { return new IllegalStateException(message); }
}
