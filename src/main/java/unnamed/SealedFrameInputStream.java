/*
 * Decodes a stream of sealed frames read from the link's underlying input and hands out their
 * opened plaintext as an ordinary InputStream. Each frame is a type byte that must be 11, four
 * big-endian length bytes and a sealed payload. The bulk read pulls a new frame only once the
 * current one is used up, opens it through the link's AeadCipher with the running frame counter,
 * then serves copies from the payload buffer. I/O failures mark the link closed and finished
 * before rethrowing, while a wrong type, a bad length or a frame that fails to open cancel the
 * link's read and throw KeyShareRejected.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;

public final class SealedFrameInputStream extends InputStream {

    public final @NotNull CipherInputStreamWrapper      link;

    /**
     * Receives the type byte at index 0, the length at indexes 1 to 4 and the sealed payload from
     * index 5, and is passed whole to open.
     */
    public final @NotNull Lazy                    headerBuffer;

    /**
     * Filled with plaintext by open; reads copy out of it from frameReadPos up to frameLength.
     */
    public final @NotNull Lazy                    payloadBuffer;

    public final byte[]                  singleByte;

    public int                           frameReadPos;

    /**
     * Count of frames opened so far; passed to open for each frame and advanced only after it
     * opens.
     */
    public long                          frameCounter;

    public int                           frameLength;

    public boolean                       eofReached;

    /**
     * Loops until exactly length bytes land in headerBuffer at offset, since one read may return
     * fewer; an early end of input throws EOFException giving bytes read against bytes needed.
     */
    private void readFully(int offset, int length) throws IOException {
        int totalRead = 0;
        while (totalRead < length) {
            int read = link.delegate.input().read(
                (byte[]) headerBuffer.getValue(), offset + totalRead, length - totalRead);
            if (read == -1) {
                throw new EOFException(
                    Utils.formatIntPair(totalRead, length, "truncated sealed frame: ", "/"));
            }
            totalRead += read;
        }
    }

    @Override // InputStream
    public int available() {
        // Reports only what is left of the already opened frame, so it is 0 between frames and
        // never reads ahead.
        return frameLength - frameReadPos;
    }

    @Override // InputStream
    public void close() {
        link.close();
    }

    @Override // InputStream
    public int read() throws IOException {
        byte[] holder = singleByte;
        int count = read(holder, 0, 1);
        if (count == -1) {
            return -1;
        }
        // Masks the signed byte to 0..255, so byte -1 becomes 255 and cannot be mistaken for the
        // end marker.
        return holder[0] & 0xFF;
    }

    public SealedFrameInputStream(@NotNull CipherInputStreamWrapper link) {
        this.link = link;
        this.headerBuffer = LazyFactory.lazyOf(LazyMode.NONE, new ByteArrayFactory((byte) 26));
        this.payloadBuffer = LazyFactory.lazyOf(LazyMode.NONE, new ByteArrayFactory((byte) 27));
        this.singleByte = new byte[1];
    }

    @Override // InputStream
    public int read(@NotNull byte[] buffer, int offset, int length) throws IOException {
        Objects.requireNonNull(buffer);
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            Preconditions2.outOfRange(buffer.length, Utils.startIntBuilder("range ", offset, "+", length, " of "));
            return 0;
        }
        if (length == 0) {
            return 0;
        }

        int available = frameLength - frameReadPos;
        if (available == 0) {
            if (eofReached) {
                return -1;
            }
            // A closed link fails the read, so callers never see an empty read in place of an
            // error.
            if (this.link.closedFlag.get()) {
                Log2.warn("sealed link closed");
                throw new IOException("sealed link closed");
            }

            int typeByte;
            try {
                typeByte = link.delegate.input().read();
            } catch (IOException e) {
                // With the flag set, any later call that needs a new frame fails with "sealed link
                // closed" instead of reading a half-consumed input.
                this.link.closedFlag.set(true);
                this.link.finished = true;
                throw e;
            }

            // End of input at a frame boundary is a normal end: it is remembered and every later
            // read returns -1.
            if (typeByte == -1) {
                eofReached = true;
                this.link.finished = true;
                return -1;
            }
            if (typeByte != 11) {
                String desc = "a "
                    + EventTypeNames.nameOf(typeByte)
                    + " record where a sealed frame belongs";
                this.link.cancelRead();
                throw new KeyShareRejected(desc);
            }

            ((byte[]) headerBuffer.getValue())[0] = (byte) typeByte;
            try {
                readFully(1, 4);
            } catch (IOException e) {
                this.link.closedFlag.set(true);
                this.link.finished = true;
                throw e;
            }

            // Four big-endian length bytes follow the record type byte
            int payloadSize = 0;
            for (int i = 1; i < 5; i++) {
                // For length bytes 00 00 01 00 the loop gives 256.
                payloadSize = (payloadSize << 8) | (((byte[]) headerBuffer.getValue())[i] & 0xFF);
            }

            // Only lengths 17 to 65552 are accepted; anything else cancels the read before any
            // payload is consumed.
            if (17 > payloadSize || payloadSize >= 65553) {
                String desc = "sealed frame length " + payloadSize;
                this.link.cancelRead();
                throw new KeyShareRejected(desc);
            }

            try {
                readFully(5, payloadSize);
            } catch (IOException e) {
                this.link.closedFlag.set(true);
                this.link.finished = true;
                throw e;
            }

            int plainLen;
            try {
                // The returned plaintext length becomes frameLength for the copies below.
                plainLen = ((AeadCipher) this.link.writeStream.getValue()).open(
                    frameCounter, (byte[]) headerBuffer.getValue(), (byte[]) payloadBuffer.getValue());
            } catch (KeyShareRejected e) {
                String desc = "frame " + frameCounter + " did not open";
                this.link.cancelRead();
                throw new KeyShareRejected(desc);
            }

            frameCounter += 1L;
            frameReadPos = 0;
            frameLength = plainLen;
        }

        // A call never spans two frames: with frameLength 256, frameReadPos 200 and length 100 it
        // copies 56, and the next call opens the next frame.
        int toCopy = Math.min(length, frameLength - frameReadPos);
        System.arraycopy(
            (byte[]) payloadBuffer.getValue(), frameReadPos, buffer, offset, toCopy);
        frameReadPos += toCopy;
        return toCopy;
    }
}
