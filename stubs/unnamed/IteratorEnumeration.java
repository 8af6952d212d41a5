package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Stand-in: the name the obfuscated build gave Kotlin's Iterator-to-Enumeration adapter (the one
 * SequenceInputStream takes): each element the iterator gives, in order.
 */
public class IteratorEnumeration implements Enumeration {
    private final Iterator iterator;

    public IteratorEnumeration(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public Object nextElement() {
        return iterator.next();
    }
}
