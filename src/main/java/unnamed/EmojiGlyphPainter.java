package unnamed;

/**
 * What the emoji grid draws each cell with (AppUtils2.showEmojiSearchPicker makes one per measurer, style and pick
 * handler): the text measurer, the glyph style (the body style in the content colour, centred) and the handler that
 * a picked emoji goes to.
 */
public final class EmojiGlyphPainter {
    public final jza measurer;
    public final wza style;
    public final he4 onPick;

    public EmojiGlyphPainter(jza measurer, wza style, he4 onPick) {
        this.measurer = measurer;
        this.style = style;
        this.onPick = onPick;
    }
}
