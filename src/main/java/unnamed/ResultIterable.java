/*
 * Supplies an iterator; createSequence wraps it, with a target type and a transformer, in a
 * TypedIterator.
 */
package unnamed;

import java.util.Iterator;

public interface ResultIterable extends Keyed {

    Iterator iterator();

    default TypedIterator createSequence(Class targetType, Transformer transformer) {
        return new TypedIterator(iterator(), targetType, transformer);
    }
}
