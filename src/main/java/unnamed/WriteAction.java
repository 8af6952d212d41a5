package unnamed;

/**
 * An emoji cell's click (kind 4, its semantics' onClick): hands the cell's emoji to the picker's pick handler and
 * reports the click handled.
 */
public final class WriteAction implements fe4 {
    public final EmojiGlyphPainter painter;
    public final EmojiEntry2 entry;

    public WriteAction(EmojiGlyphPainter painter, EmojiEntry2 entry, byte kind) {
        this.painter = painter;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        this.painter.onPick.invoke(this.entry.emoji);
        return Boolean.TRUE;
    }
}
