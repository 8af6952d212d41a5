package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class ErrorNotifier {
    private ErrorNotifier() {
    }

    public static int combineLong(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int hashLong(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int hashBytes(byte[] value, int acc, int factor) { return (acc + java.util.Arrays.hashCode(value)) * factor; }
    public static int hashList(Object value, int acc, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    public static String appendLongAndClose(StringBuilder builder, String label, long value, String end) { return builder.append(label).append(value).append(end).toString(); }
    public static String appendBooleanAndClose(StringBuilder builder, boolean value, String end) { return builder.append(value).append(end).toString(); }
    /** Compose outline: a spacer of the given width after the modifier, then the string resource's text. */
    public static String spacedString(Object modifier, float width, Object composer, int resId, Object composer2) {
        Spacers.spacer(composer, SizeModifiers.width(modifier, width));
        return StringResources.stringResource(resId, composer2);
    }
}
