package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.collections array functions; each member hands on to the
 * real function (the comment names it), with R8's argument order where it differs.
 */
public final class jz {
    private jz() {
    }

    /** toSet. */
    public static java.util.Set s1(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    /** getOrNull, with R8's argument order. */
    public static Object h1(int index, Object[] items) {
        return kotlin.collections.ArraysKt.getOrNull(items, index);
    }

    /** plus. */
    public static byte[] m1(byte[] a, byte[] b) {
        return kotlin.collections.ArraysKt.plus(a, b);
    }

    /** copyOfRange. */
    public static byte[] Y0(byte[] bytes, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
