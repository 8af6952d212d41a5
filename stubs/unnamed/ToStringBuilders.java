package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined the first steps of a data class's toString.
 */
public final class ToStringBuilders {
    private ToStringBuilders() {
    }

    public static StringBuilder begin(int value, String start, String first, String label, String next) {
        return new StringBuilder(start).append(first).append(label).append(value).append(next);
    }
}
