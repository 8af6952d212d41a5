package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The emoji picker's selected group (kind 19, derived): the last group whose first cell (map: group to its first
 * index in the grid) is at or before the grid's first visible item; the first group before any.
 */
public final class q8 implements fe4 {
    public final mt5 gridState;
    public final List groups;
    public final Map map;

    public q8(mt5 gridState, List groups, Map map, byte kind) {
        this.gridState = gridState;
        this.groups = groups;
        this.map = map;
    }

    @Override
    public final Object invoke() {
        Object selected = this.groups.isEmpty() ? null : this.groups.get(0);
        for (Object group : this.groups) {
            Integer start = (Integer) this.map.get(group);
            if (start != null && start <= this.gridState.firstVisibleItemIndex) {
                selected = group;
            }
        }
        return selected;
    }
}
