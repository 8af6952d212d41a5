/*
 * Encrypting output stream for a sealed link. Writes fill a plaintext buffer, and each time it
 * fills, flushBlock seals it with the next counter value through the link's GcmFrameSealer. The
 * sealed bytes then go to the link's delegate stream. Writes and flushes share one lock and check
 * the link's shared closed flag, which sealing and I/O failures set, so one failure blocks later
 * calls.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;

public final class SealedOutputStream extends OutputStream {

    // Buffers plaintext and seals each full block with an increasing counter.
    public final CipherInputStreamWrapper link;
    /**
     * Both buffers are created on first use; their sizes come from the factories.
     */
    public final Lazy plaintextBuffer;
    public final Lazy outputBuffer;
    /**
     * Next counter value to seal with; each sealed block uses one.
     */
    public long counter;

    /**
     * Plaintext bytes waiting in plaintextBuffer, from 0 up to its length.
     */
    public int bufferedCount;
    public final Object lock = new Object();
    /**
     * Scratch array for single-byte writes, touched only while lock is held.
     */
    public final byte[] singleByte;

    @Override
    public final void write(final int b) throws IOException {

        synchronized (this.lock) {
            singleByte[0] = (byte)b;
            // The inner write locks the same monitor again, which Java allows because monitors are
            // reentrant.
            write(singleByte, 0, 1);
        }
    }

    public SealedOutputStream(CipherInputStreamWrapper link) {

        this.link = link;
        this.plaintextBuffer = LazyFactory.lazy(LazyMode.NONE,
                new ByteArrayFactory((byte)28));
        this.outputBuffer = LazyFactory.lazy(LazyMode.NONE,
                new ByteArrayFactory((byte)29));
        this.counter = 0L;
        this.singleByte = new byte[1];
    }

    public final void flushBlock() throws IOException {

        final Lazy buf = this.outputBuffer;
        final CipherInputStreamWrapper s = this.link;
        final AtomicBoolean closed = s.closedFlag;
        final long counter = this.counter;
        // The counter is limited to 48 bits.
        if (counter < 281474976710656L) {
            // Incrementing before sealing means a counter value that reached seal is not handed
            // out again, even if seal throws.
            this.counter = counter + 1L;
            int size;
            try {
                size = ((GcmFrameSealer) s.readStream.getValue())
                        .seal(this.bufferedCount, counter, (byte[]) this.plaintextBuffer.getValue(),
                                (byte[]) buf.getValue());
            } catch (KeyShareRejected e) {
                closed.set(true);
                throw e;
            }
            // Cleared once sealing succeeds; if the write below then fails, the closed flag stops
            // further use.
            this.bufferedCount = 0;
            try {
                s.delegate.outputStream().write((byte[]) buf.getValue(), 0, size);
            } catch (IOException e) {
                closed.set(true);
                throw e;
            }
        } else {
            // The link is closed before Log2.fail, so it is shut even if that call throws.
            this.link.close();
            Log2.fail("sealed link counter spent");
        }
    }

    @Override
    public final void close() {

        // Closing does not seal buffered bytes; call flush first if they must be sent.
        this.link.close();
    }

    @Override
    public final void flush() throws IOException {

        Object lock = this.lock;
        CipherInputStreamWrapper s = this.link;
        synchronized (lock) {
            final AtomicBoolean closed = s.closedFlag;
            if (closed.get()) {
                throw new IOException("sealed link closed");
            } else {
                // A partial block is sealed here, so flushed blocks can be shorter than the
                // buffer.
                if (this.bufferedCount > 0) {
                    this.flushBlock();
                }

                try {
                    s.delegate.outputStream().flush();
                } catch (IOException e) {
                    closed.set(true);
                    throw e;
                }
            }
        }
    }

    @Override
    public final void write(final byte[] b, int off, int len) throws IOException {

        // Example: off 2 and len 5 on an 8-byte array pass, since 7 <= 8; off 4 and len 5 fail.
        if (off >= 0 && len >= 0 && off + len <= b.length) {
            final Object lock = this.lock;
            final CipherInputStreamWrapper s = this.link;
            synchronized (lock) {
                if (s.closedFlag.get()) {
                    throw new IOException("sealed link closed");
                } else {
                    while (len > 0) {
                        // Example with a 16-byte buffer already holding 10 bytes: a 20-byte write
                        // copies 6, seals, then copies 14 and leaves them buffered.
                        int chunk = Math.min(
                                len,
                                ((byte[]) this.plaintextBuffer.getValue()).length
                                        - this.bufferedCount);
                        System.arraycopy(b,
                                off,
                                (byte[]) this.plaintextBuffer.getValue(),
                                this.bufferedCount,
                                chunk);
                        this.bufferedCount += chunk;
                        off += chunk;
                        len -= chunk;
                        if (this.bufferedCount
                                == ((byte[]) this.plaintextBuffer.getValue()).length) {
                            this.flushBlock();
                        }
                    }

                    return;
                }
            }
        } else {
            Preconditions2.failOutOfRange(b.length,
                    Utils.concat("range ", off, "+", len, " of "));
        }
    }
}
