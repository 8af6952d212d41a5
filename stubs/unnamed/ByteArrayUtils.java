package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac). The app's
 * frame codec functions merged here hand on to PayloadCodec.
 */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return kotlin.collections.ArraysKt.plus(a, b);
    }

    public static java.util.List concat(java.util.Collection a, Iterable b) {
        return kotlin.collections.CollectionsKt.plus(a, b);
    }

    public static byte[] copyOfRange(byte[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static java.lang.Object[] copyOfRange(java.lang.Object[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static boolean contains(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.contains(p0, p1);
    }

    public static boolean contains(kotlin.sequences.Sequence p0, Object p1) {
        return kotlin.sequences.SequencesKt.contains(p0, p1);
    }

    public static boolean contains(java.lang.Object[] p0, Object p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(long[] p0, long p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(byte[] p0, byte p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static float[] copyInto(float[] p0, float[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static java.lang.Object[] copyInto(java.lang.Object[] p0, java.lang.Object[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static boolean[] copyInto(boolean[] p0, boolean[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static long[] copyInto(long[] p0, long[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static char[] copyInto(char[] p0, char[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static short[] copyInto(short[] p0, short[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static int[] copyInto(int[] p0, int[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static byte[] copyInto(byte[] p0, byte[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static double[] copyInto(double[] p0, double[] p1, int p2, int p3, int p4) {
        return kotlin.collections.ArraysKt.copyInto(p0, p1, p2, p3, p4);
    }

    public static byte[] copyRange(byte[] bytes, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** copyInto with R8's default-argument mask. */
    public static byte[] copyInto(byte[] p0, byte[] p1, int p2, int p3, int p4, int p5) {
        return (byte[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {byte[].class, byte[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyRange(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyRange(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void fill(boolean[] p0, boolean p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
    }

    public static void fill(double[] p0, double p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
    }

    public static void fill(float[] p0, float p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
    }

    public static void fill(char[] p0, char p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
    }

    public static void fill(byte[] p0, byte p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
    }

    public static void fill(java.lang.Object[] p0, Object p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
    }

    public static void fill(short[] p0, short p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
    }

    public static void fill(long[] p0, long p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
    }

    public static void fill(int[] p0, int p1, int p2, int p3) {
        kotlin.collections.ArraysKt.fill(p0, p1, p2, p3);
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

    // The short-message frame codec's functions, merged here too; they hand on to the app's own (PayloadCodec).

    public static app.valtalio.knit.mesh.protocol.WireEnvelope decode(byte[] frame) {
        return PayloadCodec.toEnvelope(frame);
    }

    public static FetchRequest inflate(byte[] frame) {
        return PayloadCodec.parseFetch(frame);
    }

    public static boolean isTag(byte tag) {
        return PayloadCodec.isValidHeader(tag);
    }
}
