/*
 * Copies one entry's bytes from a PartialReader into a file and records whether the copy finished.
 * copyBody opens a buffered stream on file and keeps it in stream, copies in 64 KiB chunks, then
 * closes the source. discard closes both the source and the stream and deletes the file.
 * sourceLength is read from the source once, at construction.
 */
package unnamed;

import app.valtalio.knit.mesh.link.TransferManager;
import app.valtalio.knit.mesh.link.TransferManagerCompanion;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class CacheWriter {
    public final File file;
    public final FileEntry entry;
    public final Long key;
    public final PartialReader source;
    public final long size;
    public final boolean overwrite;

    public final long sourceLength;
    /**
     * Null until copyBody opens it, a case discard allows for.
     */
    public BufferedOutputStream stream;
    /**
     * True only when copyBody read every requested byte and closed the source without error.
     */
    public boolean succeeded;

    public CacheWriter(File file, FileEntry entry, Long key, PartialReader source, long size, boolean overwrite) {
        this.file = file;
        this.entry = entry;
        this.key = key;
        this.source = source;
        this.size = size;
        this.overwrite = overwrite;
        this.sourceLength = source.length;
    }

    public final boolean isSucceeded() {
        return this.succeeded;
    }

    public final long getSourceLength() {
        return this.sourceLength;
    }

    public final long getSize() {
        return this.size;
    }

    public final boolean isOverwrite() {
        return this.overwrite;
    }

    public final FileEntry getEntry() {
        return this.entry;
    }

    public final BufferedOutputStream getStream() {
        return this.stream;
    }

    public final Long getKey() {
        return this.key;
    }

    public final File getFile() {
        return this.file;
    }

    public final void discard() {
        // Best-effort cleanup; close failures are ignored.
        try {
            this.source.close();
        } catch (Throwable ignored) {
        }
        try {
            OutputStream os = this.stream;
            if (os != null) {
                os.close();
            }
        } catch (Throwable ignored) {
        }
        // Deletion is attempted even if both closes failed.
        this.file.delete();
    }

    // Copies the entry's byte count from the source into the file; succeeded is false on early end of input or any error.
    public final void copyBody() {
        Object result;
        try {
            this.stream = new BufferedOutputStream(new FileOutputStream(this.file));
            PartialReader source = this.source;
            try {
                TransferManagerCompanion companion = TransferManager.Companion;
                InputStream input = source.input;
                // With entry.offset of zero the loop never runs, and the copy counts as a success.
                long remaining = this.entry.offset;
                companion.getClass();
                byte[] buffer = new byte[65536];
                boolean allRead = true;
                while (remaining > 0) {
                    // Each read asks for at most 65536 bytes: with 150000 remaining the requests
                    // are 65536, 65536 and 18928, and a short read only shrinks remaining by what
                    // arrived.
                    int chunkSize = (int) Math.min(65536L, remaining);
                    int bytesRead = input.read(buffer, 0, chunkSize);
                    // End of input before remaining reaches zero marks the copy incomplete; bytes
                    // already written stay in the file.
                    if (bytesRead == -1) {
                        allRead = false;
                        break;
                    }
                    this.stream.write(buffer, 0, bytesRead);
                    remaining -= bytesRead;
                }
                result = allRead;
                // Closing the source after the loop can still turn a complete copy into a failure.
                try {
                    source.close();
                } catch (Throwable closeError) {
                    result = new Failure(closeError);
                }
            } catch (Throwable readError) {
                try {
                    // On a read or write error the source is closed with that error passed along;
                    // the original error becomes the result unless the close itself throws.
                    Closeables.closeSuppressed(source, readError);
                    result = new Failure(readError);
                } catch (Throwable closeError) {
                    result = new Failure(closeError);
                }
            }
        } catch (Throwable openError) {
            result = new Failure(openError);
        }
        // Every Failure maps to false, so callers see only the boolean and never the cause.
        Boolean success = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        this.succeeded = success;
    }
}
