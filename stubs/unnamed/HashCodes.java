package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int acc, int factor, boolean value) { return (acc + Boolean.hashCode(value)) * factor; }
    public static int combine(boolean value, int acc, int factor) { return (acc + Boolean.hashCode(value)) * factor; }
    public static int combine(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int combine(float value, int acc, int factor) { return (acc + Float.hashCode(value)) * factor; }
    public static int combine(Object value, int acc, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    public static int mix(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int mix(int acc, int factor, boolean value) { return (acc + Boolean.hashCode(value)) * factor; }
    public static int mixBoolean(int acc, int factor, boolean value) { return (acc + Boolean.hashCode(value)) * factor; }
    public static int accumulate(Object value, int acc, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    public static int ofLong(long value) { return Long.hashCode(value); }
}
