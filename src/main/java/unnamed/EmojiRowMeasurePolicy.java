package unnamed;

/** The emoji row's measure policy: columnCount cells of equal width side by side (nothing is measured here). */
public final class EmojiRowMeasurePolicy extends ri6 {
    public final int columnCount;

    public EmojiRowMeasurePolicy(int columnCount) {
        this.columnCount = columnCount;
    }
}
