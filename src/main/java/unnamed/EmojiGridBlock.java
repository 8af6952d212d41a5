package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * Two blocks of the emoji grid. Made as (entries, columnCount, painter): the grid's lazy content, one row of
 * columnCount cells an item (AppUtils2.showQuickReactions draws each row). Made as (columnCount, entries, painter):
 * the row's draw block, which paints each cell's glyph with the painter; nothing is drawn here (no renderer).
 */
public final class EmojiGridBlock implements he4 {
    public final List entries;
    public final int columnCount;
    public final EmojiGlyphPainter painter;
    public final boolean rows;

    public EmojiGridBlock(List entries, int columnCount, EmojiGlyphPainter painter) {
        this.entries = entries;
        this.columnCount = columnCount;
        this.painter = painter;
        this.rows = true;
    }

    public EmojiGridBlock(int columnCount, List entries, EmojiGlyphPainter painter) {
        this.entries = entries;
        this.columnCount = columnCount;
        this.painter = painter;
        this.rows = false;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (!this.rows) {
            return zhb.a;
        }
        final List entries = this.entries;
        final int columnCount = this.columnCount;
        final EmojiGlyphPainter painter = this.painter;
        int rowCount = (entries.size() + columnCount - 1) / columnCount;
        ((LazyItems) receiver).items(rowCount, null, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                int first = (Integer) index * columnCount;
                List row = entries.subList(first, Math.min(first + columnCount, entries.size()));
                AppUtils2.showQuickReactions(row, columnCount, painter, (cg4) composer, 0);
                return zhb.a;
            }
        });
        return zhb.a;
    }
}
