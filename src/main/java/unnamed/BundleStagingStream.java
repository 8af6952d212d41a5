/*
 * Checks and splits a written byte stream against the ordered pins in the bundle's file index,
 * where each pin claims a fixed number of bytes. Bytes for a ByteArraySource pin are compared with
 * that pin's expected bytes. Bytes for a TickSample pin are hashed with SHA-256 and, until a
 * mismatch is seen, copied into a file under the bundle's directory. write consumes pins in order
 * through pinIndex and pinOffset. advance closes each finished TickSample file and stores its hex
 * digest in fileNames at the pin's seqNo.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class BundleStagingStream extends OutputStream {
    /**
     * Open file for the current TickSample pin, or null. openStream fills it lazily, and advance
     * or close closes and clears it.
     */
    public BufferedOutputStream currentStream;
    public boolean closed;
    public final MessageDigest digest;
    public final ModelFileWriter bundle;
    /**
     * Once set, it stays set. Later TickSample bytes are still hashed but are no longer written,
     * and no new files are opened for them.
     */
    public boolean mismatched;
    /**
     * Together with pinOffset, marks the position in the pin list: pinOffset bytes of pin pinIndex
     * have been consumed.
     */
    public int pinIndex;
    public long pinOffset;

    public BundleStagingStream(ModelFileWriter bundle) {
        this.bundle = bundle;
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
            // Skips any leading zero-length pins, so write starts on a pin that still needs bytes.
            advance();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void advance() {
        try {
            ItemList2 itemList;
            // A pin is finished when pinOffset equals its length, so zero-length pins pass through
            // at once and one call may finish several pins.
            while (this.pinIndex < (itemList = this.bundle.fileIndex).getSize() && this.pinOffset == ((BundlePin) itemList.get(this.pinIndex)).getLength()) {
                BundlePin pin = (BundlePin) itemList.get(this.pinIndex);
                if (pin instanceof TickSample) {
                    OutputStream stream = this.currentStream;
                    ModelFileWriter modelFileWriter = this.bundle;
                    // Opens the file even when no bytes reached it, so an empty TickSample pin
                    // still leaves an empty file.
                    if (stream == null && !this.mismatched) {
                        stream = openStream((NamedValue) modelFileWriter.files.get(((TickSample) pin).seqNo));
                    }
                    if (stream != null) {
                        stream.close();
                    }
                    this.currentStream = null;
                    String[] fileNames = modelFileWriter.fileNames;
                    int slot = ((TickSample) pin).seqNo;
                    Tracker companion = ModelFileWriter.getCompanion();
                    // digest() also resets the digest, so each TickSample pin's hash covers only
                    // its own bytes. ByteArraySource bytes never enter it.
                    byte[] hash = this.digest.digest();
                    // Two hex characters per byte, so the 32-byte SHA-256 hash gives 64
                    // characters. The & 0xf after the shift removes sign extension from negative
                    // bytes.
                    StringBuilder builder = new StringBuilder(hash.length << 1);
                    // Lower-case hex encoding of the digest
                    for (byte b : hash) {
                        builder.append("0123456789abcdef".charAt(b >> 4 & 0xf));
                        builder.append("0123456789abcdef".charAt(b & 0xf));
                    }
                    fileNames[slot] = builder.toString();
                }
                this.pinIndex++;
                this.pinOffset = 0L;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // java.io.OutputStream
    public final void close() {
        try {
            // Repeated calls return at once. A partly written pin is closed without its hash being
            // stored.
            if (this.closed) {
                return;
            }
            this.closed = true;
            OutputStream outputStream = this.currentStream;
            if (outputStream != null) {
                outputStream.close();
            }
            this.currentStream = null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final OutputStream openStream(NamedValue namedValue) throws FileNotFoundException {
        BufferedOutputStream outputStream = this.currentStream;
        ModelFileWriter modelFileWriter = this.bundle;
        if (outputStream == null) {
            File file = new File(modelFileWriter.directory, namedValue.name);
            // If the folder can't be made, null is returned and the caller skips writing, while
            // hashing still goes on.
            if (!file.isDirectory() && !file.mkdirs()) {
                Log2.warn("Couldn't make the model's staging folder");
                return null;
            }
            FileOutputStream fileOutputStream = new FileOutputStream(new File(file, namedValue.value.fileName));
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 65536);
            this.currentStream = bufferedOutputStream;
            return bufferedOutputStream;
        }
        return outputStream;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        ItemList2 itemList = this.bundle.fileIndex;
        // Throws NullPointerException on a null array before any pin is consumed.
        bytes.getClass();
        if (!this.closed) {
            long remaining = length;
            while (remaining > 0) {
                // Bytes past the last pin are dropped after a warning.
                if (this.pinIndex >= itemList.getSize()) {
                    Log2.warn("more bytes than the bundle's pins");
                    return;
                }
                BundlePin pin = (BundlePin) itemList.get(this.pinIndex);
                // Example: a pin of length 10 with pinOffset 7 and 5 bytes to write gives chunk 3.
                // advance then moves to the next pin, which takes the other 2 bytes on the next
                // pass.
                int chunk = (int) Math.min(pin.getLength() - this.pinOffset, remaining);
                if (pin instanceof ByteArraySource) {
                    for (int i = 0; i < chunk; i++) {
                        if (bytes[offset + i] != ((ByteArraySource) pin).bytes[(int) (this.pinOffset + i)]) {
                            this.mismatched = true;
                        }
                    }
                } else {
                    if (!(pin instanceof TickSample)) {
                        Logger3.unreachable();
                        return;
                    }
                    if (!this.mismatched) {
                        OutputStream stream = openStream((NamedValue) this.bundle.files.get(((TickSample) pin).seqNo));
                        if (stream != null) {
                            stream.write(bytes, offset, chunk);
                        }
                    }
                    this.digest.update(bytes, offset, chunk);
                }
                this.pinOffset += chunk;
                offset += chunk;
                remaining -= chunk;
                advance();
            }
            return;
        }
        Log2.warn("the bundle's stream is closed");
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
