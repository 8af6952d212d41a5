package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class Texts {
    private Texts() {
    }

    public static java.util.List take(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.take(p0, p1);
    }

    public static String take(String p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static CharSequence take(CharSequence p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence p0, int p1) {
        return kotlin.sequences.SequencesKt.take(p0, p1);
    }

    public static java.util.List take(byte[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List take(java.lang.Object[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List take(long[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List take(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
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
    public static <T> T text(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19) { return ComposeStandIn.call(null, "Texts.text", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19); }
}
