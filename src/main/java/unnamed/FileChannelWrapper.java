/*
 * Wraps one file that the constructor recreates as an empty file, and opens a `FileChannel` on it
 * only when first needed. `getChannel` opens the channel once. `position` and `getBuffer` go
 * through `getChannel`, so either can open the file. `close` and `isOpen` read only the field and
 * never open anything. Any checked exception is rethrown unchecked through `rethrow`.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.channels.Channel;
import java.nio.channels.FileChannel;

public class FileChannelWrapper implements Channel {

    public final File file;
    /**
     * Created by the first `getBuffer` call and reused afterwards, so every caller shares one
     * reader over the same channel.
     */
    public BufferedChannelReader buffer;
    public FileChannel fileChannel;

    /**
     * The fast path reads the field without locking, and the locked path rechecks the field
     * before opening, so concurrent first calls share a single channel.
     */
    public final FileChannel getChannel() {
        FileChannel fileChannel = this.fileChannel;
        if (fileChannel != null) {
            return fileChannel;
        }

        synchronized (this) {
            if (this.fileChannel != null) {
                return this.fileChannel;
            }
            FileChannel open = FileChannelOpener.open(this.file);
            this.fileChannel = open;
            return open;
        }
    }

    @Override
    public final void close() {
        try {
            // If no channel was ever opened, nothing is closed and no exception is thrown.
            FileChannel channel = this.fileChannel;
            if (channel != null) {
                channel.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final long position() {
        try {
            return getChannel().position();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isOpen() {
        FileChannel channel = this.fileChannel;
        // Reports false until a call has opened the channel, even though the file already exists.
        return channel != null && channel.isOpen();
    }

    public final BufferedChannelReader getBuffer() {
        if (this.buffer == null) {
            this.buffer = new BufferedChannelReader(getChannel());
        }
        return this.buffer;
    }

    public FileChannelWrapper(File file) {
        try {
            if (file.isDirectory()) {
                // If the helper returns instead of throwing, `throw null` raises a
                // NullPointerException, so construction still fails.
                ProtoSerialization.throwIoExceptionWithValue("Not file: ", file);
                throw null;
            }

            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                // The result of mkdirs is ignored; a failure shows up as an exception from
                // createNewFile.
                parentFile.mkdirs();
            }
            // Always start from an empty file
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
            this.file = file;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception escapes as is; the return
        // type lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
