package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static java.util.List filterNotNull(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.filterNotNull(p0);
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
}
