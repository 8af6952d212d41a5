/*
 * Comparator over SortItem objects. It maps each item's rank through KeyExtractor.keyOf and
 * compares the resulting ints. $id 0 sorts ascending; any other id sorts descending.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final byte $id;
    public final KeyExtractor extractor;

    public SortKeyComparator(KeyExtractor keyExtractor, byte b) {
        this.$id = b;
        this.extractor = keyExtractor;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        byte b = this.$id;
        KeyExtractor keyExtractor = this.extractor;
        switch (b) {
            case 0:
                // Boxed compareTo has the same sign as Integer.compare, so keys 3 and 5 give a
                // negative result and 3 sorts first.
                return Integer.valueOf(keyExtractor.keyOf(((SortItem) t).rank)).compareTo(Integer.valueOf(keyExtractor.keyOf(((SortItem) t2).rank)));
            case 1:
                // Swapping the operands reverses the order, so keys 3 and 5 put 5 first.
                return Integer.valueOf(keyExtractor.keyOf(((SortItem) t2).rank)).compareTo(Integer.valueOf(keyExtractor.keyOf(((SortItem) t).rank)));
            default:
                return Integer.valueOf(keyExtractor.keyOf(((SortItem) t2).rank)).compareTo(Integer.valueOf(keyExtractor.keyOf(((SortItem) t).rank)));
        }
    }
}
