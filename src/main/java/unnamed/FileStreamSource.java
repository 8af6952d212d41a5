/*
 * Serves three roles, chosen by constructor, that reuse the same fields: a byte sink over a
 * RandomAccessFile and its channel, a wrapper around a capture result with a TagMap and a
 * timestamp, and a size-bounded cache front that hands oversized entries to an IdentityKeys store.
 * position is the next write offset in the first role and a timestamp in the others. Each method
 * casts the fields to the role it needs.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

public final class FileStreamSource implements ByteSink, CaptureResultInfo {
    public long position;
    public final Object source;
    public final Object channel;

    @Override
    public int getFlashStatus() {
        // With no wrapped result the flash status falls back to 1.
        CaptureResultInfo info = (CaptureResultInfo) this.source;
        if (info != null) {
            return info.getFlashStatus();
        }
        return 1;
    }

    public FileStreamSource(RandomAccessFile randomAccessFile) {
        this.source = randomAccessFile;
        this.channel = randomAccessFile.getChannel();
        this.position = 0L;
    }

    @Override
    public void writeBytes(byte[] buffer, int off, int len) throws IOException {
        if (buffer.length < 0) {
            throw new IndexOutOfBoundsException("offset: 0, buf.length: " + buffer.length);
        }
        if (len == 0) {
            return;
        }
        // Seek and write happen under the file's lock, so writers sharing this RandomAccessFile
        // cannot move its pointer between them. With position 100 and len 20, bytes 100 to 119 are
        // written and position becomes 120.
        synchronized ((RandomAccessFile) this.source) {
            ((RandomAccessFile) this.source).seek(this.position);
            ((RandomAccessFile) this.source).write(buffer, off, len);
            this.position += len;
        }
    }

    @Override
    public void writeBuffer(ByteBuffer buffer) throws IOException {
        // Taken before writing, because writing drains the buffer to zero remaining.
        int remaining = buffer.remaining();
        if (remaining == 0) {
            return;
        }
        synchronized ((RandomAccessFile) this.source) {
            ((RandomAccessFile) this.source).seek(this.position);
            // A channel write may take fewer bytes than remain, so it repeats; it starts where
            // seek put the file pointer, since the channel shares that position.
            while (buffer.hasRemaining()) {
                ((FileChannel) this.channel).write(buffer);
            }
            this.position += remaining;
        }
    }

    public FileStreamSource(CaptureResultInfo info, TagMap tagMap, long timestamp) {
        this.source = info;
        this.channel = tagMap;
        this.position = timestamp;
    }

    public FileStreamSource(long timestamp, IdentityKeys identityKeys) {
        this.position = timestamp;
        this.source = identityKeys;
        this.channel = new BoundedCache(this, timestamp);
    }

    @Override
    public FocusStatus getFocusStatus() {
        CaptureResultInfo info = (CaptureResultInfo) this.source;
        if (info != null) {
            return info.getFocusStatus();
        }
        return FocusStatus.UNKNOWN;
    }

    @Override
    public BalanceStatus getBalanceStatus() {
        CaptureResultInfo info = (CaptureResultInfo) this.source;
        if (info != null) {
            return info.getBalanceStatus();
        }
        return BalanceStatus.UNKNOWN;
    }

    @Override
    public ExposureStatus getExposureStatus() {
        CaptureResultInfo info = (CaptureResultInfo) this.source;
        if (info != null) {
            return info.getExposureStatus();
        }
        return ExposureStatus.UNKNOWN;
    }

    @Override
    public long getTimestamp() {
        CaptureResultInfo info = (CaptureResultInfo) this.source;
        if (info != null) {
            return info.getTimestamp();
        }
        // Without a wrapped result the stored timestamp is used, with -1 meaning none, in which
        // case Checks.failState is called.
        long timestamp = this.position;
        if (timestamp != -1L) {
            return timestamp;
        }
        Checks.failState("No timestamp is available.");
        return 0L;
    }

    @Override
    public TagMap getTags() {
        return (TagMap) this.channel;
    }

    // Entries larger than the cache limit are handed to the fallback store instead.
    public void putEntry(MemoryKey key, PaintableImage paintableImage, Map map, long size) {
        BoundedCache cache = (BoundedCache) this.channel;
        long maxSize = cache.maxSize;
        Map entries = cache.entries;
        if (size <= maxSize) {
            CacheEntry entry = new CacheEntry(paintableImage, map, size);
            // The new entry's sizeOf is added first and a replaced entry's sizeOf subtracted
            // after, so replacing a key changes the total only by their difference; trimToSize
            // then evicts down to maxSize.
            Object previous = entries.put(key, entry);
            cache.currentSize = cache.size() + cache.sizeOf(key, entry);
            if (previous != null) {
                cache.currentSize = cache.size() - cache.sizeOf(key, previous);
                cache.onEntryRemoved(key, previous, entry);
            }
            cache.trimToSize(cache.maxSize);
            return;
        }
        // An oversized entry also drops any cached value under the same key, reported with a null
        // replacement, so no older copy stays cached beside the stored one.
        Object removed = entries.remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, removed);
            cache.onEntryRemoved(key, removed, null);
        }
        ((IdentityKeys) this.source).store(key, paintableImage, map, size);
    }
}
