package unnamed;

/** Stand-in for the resource-table library's style entry: its int values by index (0 its id, 4 its parent's). */
public final class SpanHolder {
    public final int[] values;

    public SpanHolder(int[] values) {
        this.values = values;
    }

    public int getValue(int index) {
        return this.values[index];
    }
}
