/*
 * Holds a caller-supplied ArrayList as a CallModeType, keeping the reference.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListWrapper implements CallModeType {

    public final ArrayList items;

    public ItemListWrapper(final ArrayList items) {
        this.items = items;
    }
}
