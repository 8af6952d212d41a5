/*
 * Static helpers that each throw an exception of a fixed type with the given message, so none of
 * them returns normally. failWithIllegalState's Void return type lets it be used where an
 * expression is expected.
 */
package unnamed;

public abstract class Failures {
    public static final void throwIndexOutOfBounds(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }

    public static final void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final Void failWithIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }
}
