package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class ToStringBuilders {
    private ToStringBuilders() {
    }

    public static StringBuilder begin(int value, String start, String first, String label, String next) {
        return new StringBuilder(start).append(first).append(label).append(value).append(next);
    }
}
