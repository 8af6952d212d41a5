package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji picker's body inside its BoxWithConstraints: kind 1, the group tabs over the grid of the whole catalog
 * (a tab scrolls the grid to its group's first row); kind 4, the grid of the search results. Guess: COLUMNS cells a
 * row, since nothing is measured here.
 */
public final class EmojiPickerBody implements xe4 {
    static final int COLUMNS = 8;

    public final Object source;
    public final mt5 gridState;
    public final EmojiGlyphPainter painter;
    public final he4 onPick;
    public final byte kind;

    public EmojiPickerBody(Object source, mt5 gridState, EmojiGlyphPainter painter, he4 onPick, byte kind) {
        this.source = source;
        this.gridState = gridState;
        this.painter = painter;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 4) {
            AppUtils2.showEmojiGrid((List) this.source, COLUMNS, this.gridState, this.painter, this.onPick, (cg4) composer, 0);
            return zhb.a;
        }
        EmojiCatalog catalog = (EmojiCatalog) this.source;
        // The row each group starts on: its first entry's index over the cells a row.
        final Map<EmojiGroup, Integer> starts = new LinkedHashMap<>();
        for (int i = 0; i < catalog.entries.size(); i++) {
            EmojiGroup group = catalog.entries.get(i).group;
            if (!starts.containsKey(group)) {
                starts.put(group, i / COLUMNS);
            }
        }
        final mt5 gridState = this.gridState;
        he4 onSelectGroup = new he4() {
            @Override
            public Object invoke(Object group) {
                gridState.firstVisibleItemIndex = starts.get(group);
                return zhb.a;
            }
        };
        AppUtils2.showEmojiCategories(catalog.groups, starts, gridState, onSelectGroup, (cg4) composer, 0);
        AppUtils2.showEmojiGrid(catalog.entries, COLUMNS, gridState, this.painter, this.onPick, (cg4) composer, 0);
        return zhb.a;
    }
}
