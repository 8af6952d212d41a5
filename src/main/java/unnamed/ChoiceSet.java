/*
 * Holds a list of choice items and whether several may be selected at once. The list is kept
 * exactly as passed in.
 */
package unnamed;

import java.util.List;

public final class ChoiceSet {
    public final List items;
    public final boolean multiSelect;

    public ChoiceSet(List items, boolean multiSelect) {
        this.items = items;
        this.multiSelect = multiSelect;
    }

    public final List getItems() {
        return items;
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }
}
