package unnamed;

/** AppUtils2.showEmojiSearchResults's restart: runs it again with the captured arguments, forcing the changed bit. */
public final class zj implements ve4 {
    public final java.util.List entries;
    public final EmojiGlyphPainter painter;
    public final he4 onPick;
    public final int changed;

    public zj(java.util.List entries, EmojiGlyphPainter painter, he4 onPick, int changed, byte kind) {
        this.entries = entries;
        this.painter = painter;
        this.onPick = onPick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils2.showEmojiSearchResults(this.entries, this.painter, this.onPick, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
