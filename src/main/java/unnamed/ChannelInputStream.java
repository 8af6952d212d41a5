/*
 * Reads up to size bytes from a FileChannel, starting at the channel's current position, through a
 * reusable buffer of at most 102400 bytes. position counts the bytes handed out, and bufferPos and
 * bufferLimit mark the unread part of the buffer. read and transferTo refill through fillBuffer
 * only once that part is used up, while reset and skip move the channel itself to stay in step.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ChannelInputStream extends InputStream {

    public final FileChannel channel;
    public final long size;
    public final byte[] buffer;
    public int bufferPos;
    public int bufferLimit;
    public long position;
    public long markPosition;

    public ChannelInputStream(final FileChannel channel, final long size) throws IOException {
        this.channel = channel;
        this.size = size;
        // The buffer is capped at 102400 bytes, so a 500-byte stream gets a 500-byte buffer.
        final int bufferSize = size < 102400L ? (int) size : 102400;
        this.buffer = new byte[bufferSize];
        // Setting pos equal to limit marks the buffer as drained, so the first read triggers a
        // fill.
        this.bufferLimit = bufferSize;
        this.bufferPos = bufferSize;
        this.markPosition = 0;
    }

    @Override
    public int available() {
        return (int) (size - position);
    }

    public void fillBuffer() throws IOException {
        if (bufferPos < bufferLimit) {
            return; // already has data
        }

        // Asks only for what remains of the stream. For example, with size 250000 the third fill
        // asks for 250000 - 204800 = 45200 bytes.
        final int readSize = buffer.length > size - position ? (int) (size - position) : buffer.length;
        final ByteBuffer byteBuffer = ByteBuffer.wrap(buffer, 0, readSize);

        int bytesRead = 0;
        // A FileChannel read may return fewer bytes than asked, so reading repeats until the chunk
        // is full or the channel reports end of file.
        while (bytesRead < readSize) {
            final int read = channel.read(byteBuffer);
            if (read < 0) {
                break;
            }
            bytesRead += read;
        }
        bufferLimit = bytesRead;
        bufferPos = 0;
    }

    /**
     * Leaves the channel open; closing it is up to whoever opened it.
     */
    @Override
    public void close() {
    }

    public int copyFromBuffer(final byte[] target, final int offset, int length) {
        final int available = bufferLimit - bufferPos;
        if (available == 0) {
            return 0;
        }
        if (length > available) {
            length = available;
        }
        System.arraycopy(buffer, bufferPos, target, offset, length);
        bufferPos += length;
        position += length;
        return length;
    }

    @Override
    public synchronized void mark(final int readlimit) {
        this.markPosition = this.position;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read(final byte[] b, final int off, int len) throws IOException {
        if (position >= size) {
            return -1;
        }
        if (len == 0) {
            return 0;
        }

        fillBuffer();

        int totalRead = copyFromBuffer(b, off, len);
        int remaining = len - totalRead;
        int writeOffset = off + totalRead;

        // Keeps refilling and copying until len bytes are delivered or size is reached, so one
        // call can span several buffer fills.
        while (remaining > 0 && position < size) {
            fillBuffer();
            final int read = copyFromBuffer(b, writeOffset, remaining);
            totalRead += read;
            remaining -= read;
            writeOffset += read;
        }

        return totalRead;
    }

    @Override
    public int read(final byte[] b) throws IOException {
        return this.read(b, 0, b.length);
    }

    @Override
    public int read() throws IOException {
        final byte[] buffer = new byte[1];
        final int r = this.read(buffer, 0, 1);
        return r < 0 ? r : ((int) buffer[0] & 0xFF);
    }

    @Override
    public void reset() throws IOException {
        // Moves the channel back past both the unread buffered bytes and the bytes consumed since
        // mark. For example, a channel at 200 with 50 bytes unread and the mark 50 bytes back
        // gives 200 - 50 - 50 = 100.
        channel.position(channel.position() - (bufferLimit - bufferPos) - (position - markPosition));
        position = markPosition;
        // Drops the buffer so that the next read refills from the rewound channel.
        bufferPos = bufferLimit;
    }

    @Override
    public long skip(long n) throws IOException {
        final long originalN = n;
        if (n > 0) {
            final long remainingInBuffer = (long) bufferLimit - bufferPos;
            // Buffered bytes are skipped first. For example, n = 300 with 100 bytes buffered uses
            // those 100, then seeks the channel past 200 more, bounded by what is left of size.
            long skip = remainingInBuffer > n ? n : remainingInBuffer;

            bufferPos += (int) skip;
            position += skip;
            n -= skip;

            if (n != 0) {
                // skip the rest directly on the channel
                final long leftToSkip = size - position;
                skip = leftToSkip > n ? n : leftToSkip;
                position += skip;
                channel.position(channel.position() + skip);
                n -= skip;
            }
        }
        // A zero or negative n is left unchanged, so 0 is returned.
        return originalN - n;
    }

    @Override
    public String toString() {
        return position + " / " + size;
    }

    @Override
    public long transferTo(final OutputStream out) throws IOException {
        if (position >= size) {
            return 0;
        }
        long transferred = 0;
        // Writes each filled buffer whole and marks it consumed. The loop stops at size or when a
        // fill yields nothing.
        while (position < size) {
            fillBuffer();
            final int length = bufferLimit - bufferPos;
            if (length <= 0) {
                break;
            }
            out.write(buffer, bufferPos, length);
            bufferPos += length;
            position += length;
            transferred += length;
        }
        return transferred;
    }
}
