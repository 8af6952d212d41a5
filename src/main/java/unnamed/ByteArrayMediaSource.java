/*
 * Serves an in-memory byte array to Android media readers through MediaDataSource, copying each
 * requested range out of the array.
 */
package unnamed;

import android.media.MediaDataSource;

public final class ByteArrayMediaSource extends MediaDataSource {
    public final byte[] data;

    public ByteArrayMediaSource(byte[] data) {
        // getClass() throws a NullPointerException for a null array here, so reads never see a
        // null array.
        data.getClass();
        this.data = data;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.data.length;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        buffer.getClass();
        byte[] data = this.data;
        // Positions at or past the end return -1; otherwise the copy is trimmed, e.g. length 10,
        // position 8, size 5 copies 2 bytes.
        if (position < data.length) {
            if (size <= 0) {
                return 0;
            }
            long length = data.length - position;
            int count = (int) (length <= ((long) size) ? length : size);
            System.arraycopy(data, (int) position, buffer, offset, count);
            return count;
        }
        return -1;
    }
}
