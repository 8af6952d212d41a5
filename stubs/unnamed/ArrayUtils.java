package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return kotlin.collections.ArraysKt.plus(a, b);
    }

    public static java.util.ArrayList mutableListOf(java.lang.Object... p0) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.mutableListOf(p0);
    }

    public static java.util.Set setOf(java.lang.Object... p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }

    public static java.util.List filterNotNull(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.filterNotNull(p0);
    }

    /** CollectionsKt.listOfNotNull. */
    public static java.util.List listOfNotNull(Object... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    /** joinToString(separator, transform), with the defaults the mask marks. */
    public static String j1(byte[] array, String separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** ArraysKt.copyInto as the default-argument form calls it: mask bit 4 defaults startIndex, bit 8 endIndex. */
    public static byte[] copyBytes(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
