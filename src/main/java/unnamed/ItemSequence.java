/*
 * Declares a mapping from a source object to an item and an iterator over items.
 */
package unnamed;

import java.util.Iterator;

public interface ItemSequence {
    Object mapItem(Object source);

    Iterator itemIterator();
}
