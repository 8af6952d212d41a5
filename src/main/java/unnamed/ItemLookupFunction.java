/*
 * Looks up the item at a fixed index in an ItemHost's items and returns it. It gives null when the
 * item is absent, or, with requireEnabled set, when the item is disabled.
 */
package unnamed;

import java.util.function.Function;

public final class ItemLookupFunction implements Function {
    public final boolean requireEnabled;
    public final int index;

    public ItemLookupFunction(int index, boolean requireEnabled) {
        this.index = index;
        this.requireEnabled = requireEnabled;
    }

    @Override
    public final Object apply(Object obj) {
        ListItem item = ((ItemHost) obj).items.findItem(this.index);
        if (item == null || (this.requireEnabled && item.isDisabled())) {
            return null;
        }
        return item;
    }
}
