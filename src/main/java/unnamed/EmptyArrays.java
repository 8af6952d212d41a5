/*
 * Supplies one shared zero-length int array, so callers need not allocate their own.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY;

    static {
        new IntContainer(0);
        EMPTY = new int[0];
    }
}
