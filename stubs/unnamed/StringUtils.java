package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics and other Kotlin helpers
 * (equality, strings); each member hands on to the real function or throws what the Kotlin helper throws.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean A(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean valuesEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean arraysEqual(Object a, Object b) {
        return java.util.Objects.deepEquals(a, b);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /** StringsKt.equals(a, b, ignoreCase = true). */
    public static boolean equalsIgnoreCase(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }

}
