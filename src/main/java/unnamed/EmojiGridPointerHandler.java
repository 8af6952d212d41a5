package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The emoji grid's pointer block: a tap on a cell picks its emoji. The host here delivers no pointer events, so
 * the block only holds what it reads (picks reach onPick through each cell's semantics click instead).
 */
public final class EmojiGridPointerHandler implements PointerInputEventHandler {
    public final mt5 gridState;
    public final int columnCount;
    public final boolean rtl;
    public final List entries;
    public final he4 onPick;

    public EmojiGridPointerHandler(mt5 gridState, int columnCount, boolean rtl, List entries, he4 onPick) {
        this.gridState = gridState;
        this.columnCount = columnCount;
        this.rtl = rtl;
        this.entries = entries;
        this.onPick = onPick;
    }

    @Override
    public Object invoke(RequestClient pointerScope, Continuation continuation) {
        return zhb.a;
    }
}
