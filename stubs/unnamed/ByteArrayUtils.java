package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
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

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static byte[] f0(byte[] bytes, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    public static byte[] q0(byte[] a, byte[] b) {
        return kotlin.collections.ArraysKt.plus(a, b);
    }

    public static float[] copyOfRange(float[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static byte[] copyOfRange(byte[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static short[] copyOfRange(short[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static int[] copyOfRange(int[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static long[] copyOfRange(long[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static java.lang.Object[] copyOfRange(java.lang.Object[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static char[] copyOfRange(char[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static boolean[] copyOfRange(boolean[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static double[] copyOfRange(double[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static Object[] copyObjectRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyObjectRange(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyObjectRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyObjectRange(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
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

    public static java.util.Set arrayToSet(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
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

    public static Object[] copyIntsInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyIntsInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyIntsInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyIntsInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyObjectsInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyObjectsInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyObjectsInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyObjectsInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyIntRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyIntRange(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyIntRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyIntRange(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyInts(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyInts(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyInts(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyInts(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyRange(byte[] bytes, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    public static Object[] copyLongs(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyLongs(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyLongs(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto with R8's default-argument mask. */
    public static double[] copyInto(double[] p0, double[] p1, int p2, int p3, int p4, int p5) {
        return (double[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {double[].class, double[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    /** copyInto with R8's default-argument mask. */
    public static boolean[] copyInto(boolean[] p0, boolean[] p1, int p2, int p3, int p4, int p5) {
        return (boolean[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {boolean[].class, boolean[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    /** copyInto with R8's default-argument mask. */
    public static char[] copyInto(char[] p0, char[] p1, int p2, int p3, int p4, int p5) {
        return (char[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {char[].class, char[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    /** copyInto with R8's default-argument mask. */
    public static short[] copyInto(short[] p0, short[] p1, int p2, int p3, int p4, int p5) {
        return (short[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {short[].class, short[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    /** copyInto with R8's default-argument mask. */
    public static byte[] copyInto(byte[] p0, byte[] p1, int p2, int p3, int p4, int p5) {
        return (byte[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {byte[].class, byte[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    /** copyInto with R8's default-argument mask. */
    public static java.lang.Object[] copyInto(java.lang.Object[] p0, java.lang.Object[] p1, int p2, int p3, int p4, int p5) {
        return (java.lang.Object[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {java.lang.Object[].class, java.lang.Object[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    /** copyInto with R8's default-argument mask. */
    public static int[] copyInto(int[] p0, int[] p1, int p2, int p3, int p4, int p5) {
        return (int[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {int[].class, int[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    /** copyInto with R8's default-argument mask. */
    public static long[] copyInto(long[] p0, long[] p1, int p2, int p3, int p4, int p5) {
        return (long[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {long[].class, long[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
    }

    /** copyInto with R8's default-argument mask. */
    public static float[] copyInto(float[] p0, float[] p1, int p2, int p3, int p4, int p5) {
        return (float[]) callDefault(kotlin.collections.ArraysKt.class, "copyInto$default", new Class[] {float[].class, float[].class, int.class, int.class, int.class, int.class, Object.class}, p0, p1, p2, p3, p4, p5, null);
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

    public static java.util.Set toSet(Iterable p0) {
        return kotlin.collections.CollectionsKt.toSet(p0);
    }

    public static java.util.Set toSet(CharSequence p0) {
        return kotlin.text.StringsKt.toSet(p0);
    }

    public static java.util.Set toSet(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.toSet(p0);
    }

    public static java.util.Set toSet(byte[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set toSet(int[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set toSet(long[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set toSet(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.List asList(int[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List asList(short[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List asList(byte[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List asList(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List asList(float[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List asList(char[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List asList(boolean[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List asList(double[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List asList(long[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List toList(Iterable p0) {
        return kotlin.collections.CollectionsKt.toList(p0);
    }

    public static java.util.List toList(java.util.Map p0) {
        return kotlin.collections.MapsKt.toList(p0);
    }

    public static java.util.List toList(CharSequence p0) {
        return kotlin.text.StringsKt.toList(p0);
    }

    public static java.util.List toList(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.toList(p0);
    }

    public static java.util.List toList(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List toList(long[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List toList(int[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List toList(byte[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    /** Calls a Kotlin $default bridge, which takes the mask of arguments left at their defaults. */
    private static Object callDefault(Class owner, String name, Class[] types, Object... args) {
        try {
            return owner.getMethod(name, types).invoke(null, args);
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
}
