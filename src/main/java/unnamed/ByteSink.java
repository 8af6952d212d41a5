/*
 * Receives bytes either as a slice of an array or from a ByteBuffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteSink {
    void writeBytes(byte[] data, int start, int length) throws IOException;

    void writeBuffer(ByteBuffer buffer) throws IOException;
}
