package unnamed;

/** AppUtils2.showQuickReactions's restart: runs it again with the captured arguments, forcing the changed bit. */
public final class iv implements ve4 {
    public final java.util.List entries;
    public final int columnCount;
    public final EmojiGlyphPainter painter;
    public final int changed;

    public iv(java.util.List entries, int columnCount, EmojiGlyphPainter painter, int changed) {
        this.entries = entries;
        this.columnCount = columnCount;
        this.painter = painter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils2.showQuickReactions(this.entries, this.columnCount, this.painter, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
