/*
 * AbstractSet whose mutators check the mode byte s fixed at construction. In mode 1 every
 * overridden mutator throws UnsupportedOperationException. Since add is final and defers to
 * AbstractCollection.add, which throws UnsupportedOperationException, adding an element fails in
 * every mode. In mode 0, clear and remove defer to AbstractSet, removeAll picks its own iteration
 * strategy and retainAll checks for null first. Any mode other than 0 or 1 acts like mode 0 for
 * clear and remove but throws for removeAll and retainAll.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set base with two modes: 0 supports bulk removal, 1 rejects every modification.
 */
public abstract class iu9 extends AbstractSet {
    public final byte s;

    public iu9(byte mode) {
        this.s = mode;
    }

    @Override
    public final boolean add(Object element) {
        switch (s) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.add(element);
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (s) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    @Override
    public void clear() {
        switch (s) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                super.clear();
                break;
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (s) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (s) {
            case 0:
                boolean changed = false;
                // Rejects null before any removal, even when this set is empty.
                if (elements == null) throw new NullPointerException();
                Collection collectionSet;
                // A gz8 argument is swapped for the collection its j() returns before the size
                // comparison and the membership tests.
                collectionSet = (elements instanceof gz8) ? ((gz8) elements).j() : elements;
                // Iterate over this set when the other set is larger, else remove each element.
                if ((collectionSet instanceof Set) && collectionSet.size() > size()) {
                    Iterator it = iterator();
                    while (it.hasNext()) {
                        if (collectionSet.contains(it.next())) {
                            // Removal through this set's iterator relies on the subclass iterator
                            // supporting remove.
                            it.remove();
                            changed = true;
                        }
                    }
                } else {
                    Iterator element = collectionSet.iterator();
                    while (element.hasNext()) {
                        // Each removal goes through the overridable remove, and changed stays true
                        // once any call reports a removal.
                        changed |= remove(element.next());
                    }
                }
                return changed;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (s) {
            case 0:
                if (elements == null) throw new NullPointerException();
                return super.retainAll(elements);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
