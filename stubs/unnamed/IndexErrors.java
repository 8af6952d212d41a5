package unnamed;

/**
 * Stand-in: the name the obfuscated build gave the throw helper of Guava's Preconditions: a failed position-index
 * check throws IndexOutOfBoundsException with the formatted message, as checkPositionIndex does.
 */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void h(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
