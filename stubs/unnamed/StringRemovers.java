package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class StringRemovers {
    private StringRemovers() {
    }

    /** Kotlin's substringBefore(delimiter, missing). */
    public static String textBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /**
     * Kotlin's split$default over chars as R8 left it with ignoreCase folded away: the limit, and the mask of
     * arguments left at their defaults (ignoreCase 2, limit 4).
     */
    public static java.util.List split$default(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** Kotlin's split$default over chars as R8 left it: ignoreCase passed as an int, the mask marking defaults. */
    public static java.util.List<String> split(CharSequence text, char[] delimiters, int ignoreCase, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase != 0, 0);
    }

    public static boolean isBlank(CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static String substringBefore(String p0, char p1, String p2) {
        return kotlin.text.StringsKt.substringBefore(p0, p1, p2);
    }

    public static CharSequence trim(CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static String substringAfter(String p0, String p1, String p2) {
        return kotlin.text.StringsKt.substringAfter(p0, p1, p2);
    }

    public static String substringAfter(String p0, char p1, String p2) {
        return kotlin.text.StringsKt.substringAfter(p0, p1, p2);
    }

    /** Kotlin's removePrefix, prefix first as R8 left the call. */
    public static String stripPrefix(String prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** removePrefix, with R8's argument order: the prefix first, as every caller passes it. */
    public static String removePrefix(String prefix, CharSequence text) {
        return kotlin.text.StringsKt.removePrefix(text.toString(), prefix);
    }

    public static java.util.List split(CharSequence p0, char[] p1, boolean p2, int p3) {
        return kotlin.text.StringsKt.split(p0, p1, p2, p3);
    }

    public static boolean contains(CharSequence p0, CharSequence p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** indexOf with R8's default-argument mask. */
    public static int indexOf(CharSequence p0, String p1, int p2, boolean p3, int p4) {
        return (Integer) callDefault(kotlin.text.StringsKt.class, "indexOf$default", new Class[] {CharSequence.class, String.class, int.class, boolean.class, int.class, Object.class}, p0, p1, p2, p3, p4, null);
    }

    // take(text, n) under the name and argument order TextUtils2.parseCacheDirective calls
    public static String limitLength(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static int indexOf(CharSequence p0, char p1, int p2, boolean p3) {
        return kotlin.text.StringsKt.indexOf(p0, p1, p2, p3);
    }

    /** String.take(n), with R8's argument order. */
    public static String prefix(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static void requireNonNegativeLimit(int p0) {
        kotlin.text.StringsKt.requireNonNegativeLimit(p0);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String substringAfterLast(String p0, char p1, String p2) {
        return kotlin.text.StringsKt.substringAfterLast(p0, p1, p2);
    }

    public static String removeSuffix(String p0, CharSequence p1) {
        return kotlin.text.StringsKt.removeSuffix(p0, p1);
    }

    public static String trimEnd(String p0, char... p1) {
        return kotlin.text.StringsKt.trimEnd(p0, p1);
    }

    /** lastIndexOf(char) with Kotlin's mask of arguments left at their defaults (startIndex 2, ignoreCase 4). */
    public static int lastIndexOf(CharSequence p0, char p1, int p2, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(p0, p1, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(p0) : p2, false);
    }

    public static CharSequence strip(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** Calls a Kotlin $default bridge, which takes the mask of arguments left at their defaults. */
    private static Object callDefault(Class owner, String name, Class[] types, Object... args) {
        try {
            // The bridge may be declared in a package-private part class of the facade, which
            // reflection refuses unless told otherwise.
            java.lang.reflect.Method method = owner.getMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** startsWith(char) with ignoreCase left at its default (false). */
    public static boolean startsWith(CharSequence p0, char p1) {
        return kotlin.text.StringsKt.startsWith(p0, p1, false);
    }

    /** indexOf(char, startIndex, ignoreCase) with R8's mask of arguments left at their defaults (startIndex 2, ignoreCase 4). */
    public static int indexOf(CharSequence p0, char p1, int p2, int mask) {
        return kotlin.text.StringsKt.indexOf(p0, p1, (mask & 2) != 0 ? 0 : p2, false);
    }

    /** contains(char) with ignoreCase left at its default (false). */
    public static boolean contains(CharSequence p0, char p1) {
        return kotlin.text.StringsKt.contains(p0, p1, false);
    }

    /** split(delimiter, ignoreCase = false, limit) for one string delimiter. */
    public static java.util.List split(CharSequence p0, String p1, int p2) {
        return kotlin.text.StringsKt.split(p0, new String[]{p1}, false, p2);
    }

    /** take(n) on a string, with the count first as the code passes it. */
    public static String take(int p0, String p1) {
        return kotlin.text.StringsKt.take(p1, p0);
    }
}
