/*
 * Immutable holder of an item list, a count and a label; the constructor takes the count first,
 * then the label, then the list.
 */
package unnamed;

import java.util.List;

public final class ContentBundle {
    public final List items;
    public final int count;
    public final String label;

    public ContentBundle(int i, String str, List list) {
        this.items = list;
        this.count = i;
        this.label = str;
    }
}
