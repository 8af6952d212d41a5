/*
 * Random-access byte source over one file, built on a single FileChannel that is opened lazily and
 * shared. readTail reads the end of the file, openStream positions the shared channel and wraps it
 * in a ChannelInputStream, and close releases it. The channel is created and closed while holding
 * this object's lock. Any failure is rethrown unchanged, unwrapped.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileDataSource extends SeekableSource {
    public FileChannel channel;
    public final File file;
    public ChannelInputStream stream;

    public FileDataSource(File file0) {
        super();
        this.file = file0;
    }

    @Override
    public final byte[] readTail() {
        try {
            long length = this.file.length();
            // reads at most the last 65581 bytes of the file
            int size = (int)(65581L > length ? length : 65581L);
            long start = length - ((long)size);
            FileChannel fileChannel0 = this.openChannel();
            fileChannel0.position(start);
            ByteBuffer byteBuffer0 = ByteBuffer.allocate(size);
            // A single read fills as much of the buffer as the channel returns, and the whole
            // backing array is returned.
            fileChannel0.read(byteBuffer0);
            return byteBuffer0.array();
        }
        catch(Throwable throwable0) {
            throw FileDataSource.sneakyThrow(throwable0);
        }
    }

    @Override
    public void close() {
        try {
            // Only the reference to the last stream is dropped; the stream itself is not closed
            // here.
            if(this.stream != null) {
                this.stream = null;
            }
            FileChannel fileChannel0 = this.channel;
            // With no channel open, close does nothing, so calling it twice is harmless.
            if(fileChannel0 == null) {
                return;
            }
            synchronized(this) {
                fileChannel0.close();
                // Clearing the field lets a later openChannel open a fresh channel.
                this.channel = null;
            }
        }
        catch(Throwable throwable0) {
            throw FileDataSource.sneakyThrow(throwable0);
        }
    }

    @Override
    public final InputStream openStream(long v, long v1) {
        try {
            // The previous stream reference is replaced; it shares the same channel, which is
            // repositioned to v below.
            if(this.stream != null) {
                this.stream = null;
            }
            FileChannel fileChannel0 = this.openChannel();
            fileChannel0.position(v);
            // v1 is handed to the stream together with the channel positioned at v.
            ChannelInputStream inputStream = new ChannelInputStream(fileChannel0, v1);
            this.stream = inputStream;
            return inputStream;
        }
        catch(Throwable throwable0) {
            throw FileDataSource.sneakyThrow(throwable0);
        }
    }

    @Override
    public final long size() {
        return this.file.length();
    }

    /**
     * Checks the field once without the lock and again inside it, so concurrent callers open at
     * most one channel.
     */
    public FileChannel openChannel() throws FileNotFoundException {
        FileChannel fileChannel0 = this.channel;
        if(fileChannel0 != null) {
            return fileChannel0;
        }
        synchronized(this) {
            if(this.channel != null) {
                return this.channel;
            }
            File file0 = this.file;
            int mode = FileSupport.mode;
            // Directories and paths that do not exist are rejected before any stream is opened.
            if(!file0.isFile()) {
                throw new FileNotFoundException("No such file: " + file0);
            }
            FileChannel fileChannel1 = new FileInputStream(file0).getChannel();
            this.channel = fileChannel1;
            return fileChannel1;
        }
    }

    @Override
    public final boolean isOpen() {
        FileChannel fileChannel0 = this.channel;
        // A source that was never opened, or was closed, reports false without taking the lock.
        if(fileChannel0 == null) {
            return false;
        }
        synchronized(this) {
            return fileChannel0.isOpen();
        }
    }

    @Override
    public final String toString() {
        return "File: " + this.file;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
