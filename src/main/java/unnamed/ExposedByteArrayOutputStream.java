/*
 * Byte output stream with an initial capacity of 8193 bytes. getBuffer returns the internal array
 * itself, including any unused capacity past size().
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream() {
        super(8193);
    }

    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        buf.getClass();
        return buf;
    }
}
