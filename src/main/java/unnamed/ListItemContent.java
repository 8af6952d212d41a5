/*
 * Lazy-list item callback: renders a TileItem for items[index] with the stored expanded flag and
 * startTime, inside its own group.
 */
package unnamed;

import java.util.List;

public final class ListItemContent implements SuspendFunction4 {

    public final List items;
    public final boolean expanded;
    public final long startTime;

    public ListItemContent(long startTime, List items, boolean expanded) {

        this.items = items;
        this.expanded = expanded;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {

        ListItemScope item = (ListItemScope) arg1;
        int index = ((Number) arg2).intValue();
        UiComposer composer = (UiComposer) arg3;
        int changed = ((Number) arg4).intValue();
        int dirty = changed;
        // Only when the caller's mask leaves these bits clear does the code compare item and index
        // itself and mark each as changed or unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(item) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // If nothing forces execution, the previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Preset option = (Preset) items.get(index);
            composer.startGroup(954425339);
            ChatComposablesKt.TileItem(option, expanded, startTime, composer, 0);
            composer.endGroup(false);

        } else {
            composer.skipToGroupEnd();
        }

        return UnitMarker.INSTANCE;
    }

}
