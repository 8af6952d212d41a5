/*
 * Wraps an output stream so that while each flush or write runs in the underlying stream, the
 * shared BlockingCallTracker holds the clock reading taken when that call began, and holds null
 * once the call returns or throws. Code reading startedAt can then see whether such a call is in
 * progress and since when; close passes straight through without marking.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ClockTrackingOutputStream extends FilterOutputStream
{
    public final BlockingCallTracker timing;
    
    public ClockTrackingOutputStream(final OutputStream out, final BlockingCallTracker timing) {
        super(out);
        this.timing = timing;
    }
    
    @Override
    public final void close() throws IOException {
        this.out.close();
    }
    
    @Override
    public final void flush() throws IOException {
        final BlockingCallTracker timing = this.timing;
        timing.startedAt = (Long)timing.clock.now();
        try {
            this.out.flush();
        }
        finally {
            // The finally clears the mark even when the call throws, so a failed call leaves no
            // stale start time.
            timing.startedAt = null;
        }
    }
    
    @Override
    public final void write(final int b) throws IOException {
        final BlockingCallTracker timing = this.timing;
        timing.startedAt = (Long)timing.clock.now();
        try {
            this.out.write(b);
        }
        finally {
            timing.startedAt = null;
        }
    }
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) throws IOException {
        // Fails with a NullPointerException on a null array before any start time is recorded.
        array.getClass();
        final BlockingCallTracker timing = this.timing;
        timing.startedAt = (Long)timing.clock.now();
        try {
            this.out.write(array, n, n2);
        }
        finally {
            timing.startedAt = null;
        }
    }
}
