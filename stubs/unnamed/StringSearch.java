package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** padStart with the pad R8 folded into NamingThreadFactory's copy (guess: '0', as a thread's number pads). */
    public static String padStart(int length, String p0) {
        return kotlin.text.StringsKt.padStart(p0, length, '0');
    }

    public static boolean isBlank(CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    /** isBlank under the name MentionCodec calls it by. */
    public static boolean isEmpty(CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static CharSequence trim(CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static String take(int p0, String p1) {
        return kotlin.text.StringsKt.take(p1, p0);
    }

    public static String removePrefix(String p0, CharSequence p1) {
        return kotlin.text.StringsKt.removePrefix(p0, p1);
    }

    public static String substringBefore(String p0, char p1, String p2) {
        return kotlin.text.StringsKt.substringBefore(p0, p1, p2);
    }

    public static boolean contains(CharSequence p0, CharSequence p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    public static String substringAfter(String p0, char p1, String p2) {
        return kotlin.text.StringsKt.substringAfter(p0, p1, p2);
    }

    public static CharSequence trimStart(CharSequence p0) {
        return kotlin.text.StringsKt.trimStart(p0);
    }

    public static CharSequence trimEnd(CharSequence p0) {
        return kotlin.text.StringsKt.trimEnd(p0);
    }

    public static String trimEnd(String p0, char... p1) {
        return kotlin.text.StringsKt.trimEnd(p0, p1);
    }

    /** indexOf with R8's default-argument mask. */
    public static int indexOf(CharSequence p0, String p1, int p2, boolean p3, int p4) {
        return (Integer) callDefault(kotlin.text.StringsKt.class, "indexOf$default", new Class[] {CharSequence.class, String.class, int.class, boolean.class, int.class, Object.class}, p0, p1, p2, p3, p4, null);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** Calls a Kotlin $default bridge, which takes the mask of arguments left at their defaults. */
    private static Object callDefault(Class owner, String name, Class[] types, Object... args) {
        try {
            // The bridge is public but declared in a package-private part class of the facade
            // (StringsKt__StringsKt), which reflection refuses unless told otherwise.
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

    // split(delimiters, ignoreCase = false, limit = 0) as the $default call passes it (mask 6)
    public static java.util.List split(CharSequence p0, char[] p1, int p2) {
        return kotlin.text.StringsKt.split(p0, p1, false, 0);
    }

    /** substringBefore under the name CrashReportFiles calls it by. */
    public static String cutAt(String p0, char p1, String p2) {
        return kotlin.text.StringsKt.substringBefore(p0, p1, p2);
    }
}
