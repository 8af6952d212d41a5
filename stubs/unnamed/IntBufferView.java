package unnamed;

/** Stand-in for the resource-table library's view of ints in a block: a base and a cursor, byte positions (StatsAdapter counts ints between them). */
public final class IntBufferView {
    public final Position base = new Position();
    public final Position cursor = new Position();

    /** A byte position in the block. */
    public static final class Position {
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
