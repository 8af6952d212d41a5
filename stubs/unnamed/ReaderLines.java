package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in: the iterator of kotlin.io's lineSequence (one of R8's kinds; kind 1 is the only one a file makes): the
 * reader's lines in order, each read when asked for; the reader is not closed.
 */
public final class ReaderLines implements Iterator<String>, kotlin.jvm.internal.markers.KMappedMarker {
    public final BufferedReader reader;
    public final byte kind;
    private String next;
    private boolean done;

    public ReaderLines(BufferedReader reader, byte kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        if (next == null && !done) {
            try {
                next = reader.readLine();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (next == null) {
                done = true;
            }
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String line = next;
        next = null;
        return line;
    }
}
