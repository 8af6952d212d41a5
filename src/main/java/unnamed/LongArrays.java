/*
 * Provides one shared zero-length long array; class setup also constructs a LongList with argument
 * 0 and keeps no reference to it.
 */
package unnamed;

public abstract class LongArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new LongList(0);
        EMPTY_LONGS = new long[0];
    }
}
