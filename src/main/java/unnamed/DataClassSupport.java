package unnamed;

import java.util.Arrays;

/**
 * Steps of the entities' generated hashCode and toString that the build moved out of line. Each
 * hash step adds one field's hash to the running result and multiplies by the factor (31), as a
 * Kotlin data class does for every field but the last.
 */
public final class DataClassSupport {
    public static int addIntHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashStep(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashStep(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashArray(byte[] value, int result, int factor) {
        return (result + Arrays.hashCode(value)) * factor;
    }

    public static int addStringHash(int result, String value, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int addBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder startBuilder(String start, Object first, String middle, Object second) {
        return new StringBuilder(start).append(first).append(middle).append(second);
    }

    public static String closeWith(StringBuilder builder, String label, Object value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    public static StringBuilder startBuilder(String start, Object first, String middle, Object second, String next) {
        return startBuilder(start, first, middle, second).append(next);
    }

    /** toString's step: start, a field's text, then a boolean under its label, and the next label (Sighting). */
    public static StringBuilder joinWithBoolean(String start, String value, String label, String next, boolean flag) {
        return new StringBuilder(start).append(value).append(label).append(flag).append(next);
    }
}
