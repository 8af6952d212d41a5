package unnamed;

import java.util.List;

/**
 * The restart R8 merged for three composables: AppHelpers.VerifyScreen (kind 0), AppUtils2.showEmojiPicker (kind 4)
 * and AppUtils2.showEmojiGrid (kind 1): runs the one its kind names again with the captured arguments, forcing the
 * changed bit.
 */
public final class af implements ve4 {
    public final byte kind;
    public final VerifyUiState state;
    public final fe4 onBack;
    public final he4 onNavigate;
    public final fe4 onLeave;
    public final int changed;
    public final he4 onPick;
    public final EmojiCatalog catalog;
    public final mt5 gridState;
    public final EmojiGlyphPainter painter;
    public final List entries;
    public final int columnCount;

    public af(VerifyUiState state, fe4 onBack, he4 onNavigate, fe4 onLeave, int changed) {
        this.kind = 0;
        this.state = state;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onLeave = onLeave;
        this.changed = changed;
        this.onPick = null;
        this.catalog = null;
        this.gridState = null;
        this.painter = null;
        this.entries = null;
        this.columnCount = 0;
    }

    public af(byte kind, int changed, he4 onPick, EmojiCatalog catalog, mt5 gridState, EmojiGlyphPainter painter) {
        this.kind = kind;
        this.state = null;
        this.onBack = null;
        this.onNavigate = null;
        this.onLeave = null;
        this.changed = changed;
        this.onPick = onPick;
        this.catalog = catalog;
        this.gridState = gridState;
        this.painter = painter;
        this.entries = null;
        this.columnCount = 0;
    }

    public af(List entries, int columnCount, mt5 gridState, EmojiGlyphPainter painter, he4 onPick, int changed) {
        this.kind = 1;
        this.state = null;
        this.onBack = null;
        this.onNavigate = null;
        this.onLeave = null;
        this.changed = changed;
        this.onPick = onPick;
        this.catalog = null;
        this.gridState = gridState;
        this.painter = painter;
        this.entries = entries;
        this.columnCount = columnCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                AppUtils2.showEmojiGrid(this.entries, this.columnCount, this.gridState, this.painter, this.onPick, (cg4) composer,
                        ju9.q(this.changed | 1));
                break;
            case 4:
                AppUtils2.showEmojiPicker(this.catalog, this.gridState, this.painter, this.onPick, (cg4) composer,
                        ju9.q(this.changed | 1));
                break;
            default:
                AppHelpers.VerifyScreen(this.state, this.onBack, this.onNavigate, this.onLeave, (cg4) composer,
                        ju9.q(this.changed | 1));
                break;
        }
        return zhb.a;
    }
}
