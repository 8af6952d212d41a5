package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class OutlineHelpers {
    private OutlineHelpers() {
    }

    public static StringBuilder builderOf(String head, Object first, String label, Object second, String next) { return new StringBuilder(head).append(first).append(label).append(second).append(next); }
    public static int hashInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
}
