package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class BoolHash {
    private BoolHash() {
    }

    public static int add(int acc, int factor, boolean value) { return (acc + Boolean.hashCode(value)) * factor; }
}
