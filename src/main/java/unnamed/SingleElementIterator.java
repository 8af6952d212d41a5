/*
 * Iterates a one-element sequence, returning the same element forward or backward while the
 * inherited index moves; the base gets size 1.
 */
package unnamed;

public final class SingleElementIterator extends IndexedListIterator {
    public final Object element;

    public SingleElementIterator(int index, Object element) {
        super(index, 1);
        this.element = element;
    }

    @Override
    public final Object next() {
        // Preconditions2.fail runs when no element remains.
        if (!hasNext()) {
            Preconditions2.fail();
            return null;
        }
        index++;
        return element;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Preconditions2.fail();
            return null;
        }
        index--;
        return element;
    }
}
