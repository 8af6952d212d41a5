/*
 * A TreeSet ordered by the given comparator; elements that compare equal count as duplicates.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedTreeSet extends TreeSet {

    public SortedTreeSet(Comparator comparator) {
        super(comparator);
    }
}
