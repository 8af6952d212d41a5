package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Compose helpers: updateChangedFlags (L, changedFlags, expandBits,
 * handed on to the app's ComposeUtilsKt.expandBits) and Offset.round (the packed float offset as a packed
 * IntOffset, each coordinate rounded to the nearest whole number).
 */
public final class BitUtils {
    public static int L(int flags) { return ComposeUtilsKt.expandBits(flags); }

    public static int changedFlags(int flags) { return ComposeUtilsKt.expandBits(flags); }

    public static int expandBits(int flags) { return ComposeUtilsKt.expandBits(flags); }

    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
