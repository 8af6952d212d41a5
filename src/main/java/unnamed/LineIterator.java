/*
 * Iterates over the lines of the source's BufferedReader, reading one line per element. hasNext
 * reads ahead and buffers a line until next hands it out. Once readLine returns null, the done
 * flag stops any further reads, so the end of input is detected once and then remembered. Read
 * failures, IOException included, escape from hasNext unwrapped.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, IteratorMarker {
    /**
     * Line read ahead by hasNext and not yet returned; null means nothing is buffered.
     */
    public String nextValue;
    public boolean done;
    public final LineSource source;

    @Override
    public final boolean hasNext() {
        boolean z;
        String line;
        try {
            // A read happens only when nothing is buffered, so calling hasNext several times in a
            // row never skips a line.
            if (this.nextValue == null && !this.done) {
                line = ((BufferedReader) this.source.reader).readLine();
                this.nextValue = line;
                if (line == null) {
                    this.done = true;
                }
            }
            if (this.nextValue != null) {
                z = true;
            } else {
                z = false;
            }
            return z;
        } catch (Throwable th) {
            // hasNext cannot declare the checked IOException, so the throwable is rethrown
            // undeclared with its original type.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            String str = this.nextValue;
            // Clearing the buffer makes the next hasNext call read a fresh line.
            this.nextValue = null;
            str.getClass();
            return str;
        }
        Preconditions2.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public LineIterator(LineSource source) {
        this.source = source;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
