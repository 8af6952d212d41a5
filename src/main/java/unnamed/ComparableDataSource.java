/*
 * Wraps another ApkEntry under a new name and forwards stream opening, closing and copying to it.
 * Wrappers sort by the dex index parsed from their names.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ComparableDataSource extends ApkEntry implements Comparable {
    public static final int PRIORITY = 0;

    public final ApkEntry delegate;

    public ComparableDataSource(final String name, final ApkEntry delegate) {
        super(name);
        this.delegate = delegate;
        // Copied once here, so the wrapper keeps the compression and index the delegate had at
        // construction.
        this.compression = delegate.compression;
        this.index = delegate.index;
    }

    @Override
    public final void closeStream(final InputStream inputStream) throws IOException {
        delegate.closeStream(inputStream);
    }

    @Override
    public final int compareTo(final Object other) {
        // Casts other directly, so comparing with any other type throws ClassCastException.
        return Integer.compare(ApkEntry.parseDexIndex(this.getName()), ApkEntry.parseDexIndex(((ComparableDataSource)other).getName()));
    }

    @Override
    public final InputStream openStream() {
        return delegate.openStream();
    }

    @Override
    public final long copyTo(final EntryWriter writer) {
        return delegate.copyTo(writer);
    }

    /**
     * Walks down nested wrappers and returns the first delegate that is a ResultWrapper, or null
     * when the chain ends in another kind of entry.
     */
    public final ApkEntry findDelegate() {
        ApkEntry delegate = this.delegate;
        if (delegate instanceof ResultWrapper) {
            return delegate;
        }
        if (delegate instanceof ComparableDataSource) {
            return ((ComparableDataSource) delegate).findDelegate();
        }
        return null;
    }
}
