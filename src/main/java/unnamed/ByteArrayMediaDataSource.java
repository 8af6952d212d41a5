/*
 * Serves an in-memory byte array to Android media code as a MediaDataSource; reads copy straight
 * from the array, and close has nothing to release.
 */
package unnamed;

import android.media.MediaDataSource;

public final class ByteArrayMediaDataSource extends MediaDataSource {

    public final byte[] data;

    public ByteArrayMediaDataSource(final byte[] data) {
        super();
        // getClass on a null array throws NullPointerException, so construction fails early.
        data.getClass();
        this.data = data;
    }

    @Override
    public final void close() {
        // no-op; no file or native resources to close
    }

    @Override
    public final long getSize() {
        return data.length;
    }

    @Override
    public final int readAt(final long position, final byte[] buffer, final int offset, final int size) {
        buffer.getClass();
        // A read at or past the end returns -1 to mark end of stream.
        if (position >= data.length) {
            return -1;
        }

        if (size <= 0) {
            return 0;
        }

        final long remaining = data.length - position;
        // Copies at most the bytes left: with 10 bytes, position 8 and size 5, remaining is 2, so
        // 2 bytes are copied and 2 is returned.
        final int bytesToRead = (int) (remaining > size ? size : remaining);

        System.arraycopy(
                data,
                (int) position,
                buffer,
                offset,
                bytesToRead
        );

        return bytesToRead;
    }
}
