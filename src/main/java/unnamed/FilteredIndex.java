/*
 * Collects into an IndexSet the keys of a cell's children that pass a predicate, and keeps the
 * cell's lookup holder as the source.
 */
package unnamed;

import java.util.List;

public final class FilteredIndex {
    public final LookupHolder source;
    public final IndexSet filtered;

    public FilteredIndex(final CellContent cellContent, final FilterPredicate predicate) {
        super();
        this.source = cellContent.lookup;
        final List<CellContent> childrenOf = CellContent.childrenOf(4, cellContent);
        // Sized to the child count, the largest number of keys that can pass the predicate.
        this.filtered = new IndexSet(childrenOf.size());
        for (int i = 0, size = childrenOf.size(); i < size; ++i) {
            final CellContent cellContent2 = childrenOf.get(i);
            if (predicate.test(cellContent2.key)) {
                this.filtered.add(cellContent2.key);
            }
        }
    }
}
