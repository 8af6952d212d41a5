/*
 * Merges list items that share a key: for each later ListElement with the same key as the first,
 * and with a non-negative index on both, its children move onto the first element. Elements that
 * are null, or are the first element itself, are skipped, and children that are ExcludedNode
 * instances stay where they are.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public final class ListItemMerger implements Consumer {
    @Override
    public final void accept(Object o) {
        List list = (List)o;
        // get(0) throws IndexOutOfBoundsException on an empty list.
        ListElement first = (ListElement)list.get(0);
        for(int i = 1; i < list.size(); ++i) {
            ListElement element = (ListElement)list.get(i);
            if (element != first && element != null && first.key == element.key && first.index >= 0 && element.index >= 0) {
                Iterator it;
                Object children = element.children;
                if (children != null) {
                    // A jq2 child container is turned into an array. An all-null array gives the
                    // shared empty iterator; otherwise a FilteredArrayIterator walks the array.
                    if (children.getClass() == jq2.class) {
                        Object[] array = ((jq2)children).toArray();
                        if (FilteredArrayIterator.allNull(array)) {
                            it = EmptyIteratorHolder.INSTANCE;
                        }
                        else {
                            it = new FilteredArrayIterator(array, array.length, null);
                        }
                    }
                    else {
                        // Any other child container is walked through IterableAdapter.
                        it = IterableAdapter.iterator(children);
                    }
                }
                else {
                    it = EmptyIteratorHolder.INSTANCE;
                }
                // move every child except excluded ones over to the first element
                while(it.hasNext()) {
                    ContentNode contentNode = (ContentNode)it.next();
                    if (!(contentNode instanceof ExcludedNode)) {
                        // The child is removed from the later element before being added to the
                        // first, so it is never attached to both.
                        element.removeChild(contentNode);
                        first.addChild(contentNode);
                    }
                }
            }
        }
    }
}
