package unnamed;

import java.util.Iterator;

/**
 * An iterator that expands each element of a source iterator into an iterator
 * and walks through the results one after another.
 */
public abstract class FlatMapIterator implements Iterator {

    public final Iterator sourceIterator;
    public Iterator currentIterator;

    public FlatMapIterator(final Iterator source) {
        this.sourceIterator = source;
    }

    /**
     * Expands a source element into an iterator of results; null or empty results are skipped.
     *
     * @param element the original value.
     * @return an Iterator of results.
     */
    public abstract Iterator expand(final Object element);

    /**
     * Returns the iterator that still has elements, fetching and expanding
     * source elements with {@link #expand(Object)} when the current one is used up.
     */
    public final Iterator advance() {
        if (currentIterator == null || !currentIterator.hasNext()) {
            // The spent iterator is dropped first, so an exhausted source yields null rather than
            // a used-up iterator.
            currentIterator = null;

            while (sourceIterator.hasNext()) {
                final Iterator next = expand(sourceIterator.next());

                // Null and empty expansions are skipped, so one call may consume many source
                // elements.
                if (next != null && next.hasNext()) {
                    currentIterator = next;
                    break;
                }
            }
        }

        return currentIterator;
    }

    @Override
    public final boolean hasNext() {
        // hasNext can pull and expand source elements, not just report state.
        final Iterator current = advance();

        return current != null && current.hasNext();
    }

    @Override
    public final Object next() {
        final Iterator current = advance();

        if (current != null) {
            return current.next();
        }
        // Reached only when the source is exhausted.
        Errors.throwNoSuchElement();
        return null;
    }
}
