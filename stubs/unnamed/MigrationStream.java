package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Compose stand-in: foundation's LazyListState under the build's name (the chat list's scroll state, which ActionTask's
 * jump-to-newest hands to SuspendBlock kind 8). The Compose stand-in lays nothing out, so the state keeps only the
 * first visible item; advance is scrollToItem(index), which puts that item first.
 */
public final class MigrationStream {
    public int firstVisibleItemIndex;

    public static Object advance(MigrationStream state, int index, Continuation continuation) {
        state.firstVisibleItemIndex = index;
        return Unit.INSTANCE;
    }
}
