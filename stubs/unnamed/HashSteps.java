package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int addLong(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int addInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int addObject(int acc, Object value, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
}
