package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class ArrayHashes {
    private ArrayHashes() {
    }

    public static int mixBytes(byte[] value, int acc, int factor) { return (acc + java.util.Arrays.hashCode(value)) * factor; }
    public static int combine(byte[] value, int acc, int factor) { return (acc + java.util.Arrays.hashCode(value)) * factor; }
}
