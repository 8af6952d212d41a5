/*
 * Declares three operations: reading an ExtractorInput up to maxPosition with a boolean result,
 * reporting a state and position, and skipping bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface StreamSource {

    boolean readSegment(ExtractorInput input, long maxPosition) throws EOFException, InterruptedIOException, ReadFailure, CodedException, TypedException, CorruptStreamException, HttpSourceException, ClosedChannelException2;

    void reportProgress(int state, long position);

    void skipBytes(long bytes);
}
