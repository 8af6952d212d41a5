/*
 * Yields its single value, which may be null, exactly once. After the first next(), hasNext
 * returns false.
 */
package unnamed;

public final class SingletonIterator extends ReadOnlyIterator {
    public boolean read;
    public final Object value;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.read;
    }

    @Override
    public Object next() {
        // Once the value has been read, each further next() calls Preconditions2.fail().
        if (this.read) {
            Preconditions2.fail();
            return null;
        }
        Object element = this.value;
        this.read = true;
        return element;
    }
}
