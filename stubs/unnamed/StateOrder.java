package unnamed;

/** Stand-in: the order of the XML tree library's node states (AttributeCursor: not past state 4). */
public final class StateOrder {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
