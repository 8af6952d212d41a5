package unnamed;

import java.util.Arrays;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class Hashing {
    private Hashing() {
    }

    /** remember { SnackbarHostState() } as the crash log screen inlines it: a new snackbar host, remembered. */
    public static MutexedRequestRunner createRunner(Object composer) {
        return HostStates.remember(composer);
    }

    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashBytes(byte[] value, int acc, int factor) {
        return (acc + Arrays.hashCode(value)) * factor;
    }

    public static void appendIntThenLong(StringBuilder builder, int first, String middle, long second) {
        builder.append(first).append(middle).append(second);
    }

    public static int combine(long value, int acc, int factor) {
        return hashLong(value, acc, factor);
    }

    public static int combineLong(long value, int acc, int factor) {
        return hashLong(value, acc, factor);
    }

    public static int mixLong(long value, int acc, int factor) {
        return hashLong(value, acc, factor);
    }

    public static int addHash(long value, int acc, int factor) {
        return hashLong(value, acc, factor);
    }

    public static int mix(long value, int acc, int factor) {
        return hashLong(value, acc, factor);
    }

    public static int mix(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int mixArray(byte[] value, int acc, int factor) {
        return hashBytes(value, acc, factor);
    }

    /** An object field's step; a null field hashes as 0. */
    public static int combine(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int hashList(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixHash(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixObject(Object value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    // Steps of toString: the parts are appended in the order given.
    public static void append(StringBuilder builder, Object first, String label, boolean flag, String next) {
        builder.append(first).append(label).append(flag).append(next);
    }

    public static void appendFields(StringBuilder builder, Object first, String label, boolean flag, String next) {
        append(builder, first, label, flag, next);
    }

    public static void appendRowFields(StringBuilder builder, Object first, String label, boolean flag, String next) {
        append(builder, first, label, flag, next);
    }

    public static void appendWithBoolean(StringBuilder builder, Object first, String label, boolean flag, String next) {
        append(builder, first, label, flag, next);
    }

    public static void appendWithFlag(StringBuilder builder, Object first, String label, boolean flag, String next) {
        append(builder, first, label, flag, next);
    }

    public static void appendIntAndLong(StringBuilder builder, int first, String middle, long second) {
        builder.append(first).append(middle).append(second);
    }

    public static String appendAndClose(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishString(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLast(StringBuilder builder, String label, long value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    public static String appendEnd(StringBuilder builder, String label, long value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    public static String finishWithLong(StringBuilder builder, String label, long value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    public static String appendLongAndClose(Object builder, String label, long value, String end) {
        return ((StringBuilder) builder).append(label).append(value).append(end).toString();
    }

    public static int mix(int acc, Object value, int factor) {
        return combine(value, acc, factor);
    }
    public static <T> T text(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Hashing.text", a0, a1, a2, a3, a4); }
    public static <T> T labelString(Object a0, Object a1, Object a2, Object a3, Object a4) { return IconLabel.labelAfterGap(a0, ((Number) a1).floatValue(), (Integer) a3, a4); }
}
