package unnamed;

/**
 * One row of the walkie-talkie details (LambdaDispatcher kind 8 makes them; AppUtils2.showChipList lays them out, one
 * showCallDetail each): its label, its value and how many lines the value may take. Declared nowhere; written from
 * those two.
 */
public final class PathRow {
    public final int maxLines;
    public final String label;
    public final String value;

    public PathRow(int maxLines, String label, String value) {
        this.maxLines = maxLines;
        this.label = label;
        this.value = value;
    }
}
