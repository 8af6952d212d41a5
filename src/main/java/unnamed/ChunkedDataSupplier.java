/*
 * Splits the bytes of several fr2 sources into 1 MiB chunks and hands out one chunk per get call,
 * numbering chunks across the sources in order. A shared AtomicInteger gives each call its own
 * chunk id, so concurrent callers read different chunks, and get returns null once every id has
 * been used.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public final class ChunkedDataSupplier implements Supplier<LocalIdSource> {
    public final int[] chunkCounts;
    public final fr2[] dataSources;
    public final AtomicInteger nextIndex;
    public final int totalChunks;

    public ChunkedDataSupplier(fr2[] dataSources) {
        this.dataSources = dataSources;
        this.chunkCounts = new int[dataSources.length];
        int total = 0;
        for (int i = 0; i < dataSources.length; i++) {
            fr2 dataSource = dataSources[i];
            // Ceiling division by 1048576: a 2,500,000-byte source gives (2,500,000 + 1,048,575) /
            // 1,048,576 = 3 chunks, and an empty source gives 0.
            long size = (dataSource.size() + 1048575) / 1048576;
            if (size > 2147483647L) {
                throw new RuntimeException(String.format("Number of chunks in dataSource[%d] is greater than max int.", Integer.valueOf(i)));
            }
            this.chunkCounts[i] = (int) size;
            total = (int) (total + size);
        }
        this.totalChunks = total;
        this.nextIndex = new AtomicInteger(0);
    }

    @Override // java.util.function.Supplier
    public final LocalIdSource get() {
        int chunkId = this.nextIndex.getAndIncrement();
        if (chunkId < 0 || chunkId >= this.totalChunks) {
            return null;
        }
        int idx = 0;
        long offset = chunkId;
        // Finds the source holding chunkId by subtracting chunk counts: with counts {3, 2}, id 4
        // passes source 0 leaving offset 1 and stops at source 1, chunk 1.
        while (true) {
            fr2[] dataSourceArr = this.dataSources;
            if (idx >= dataSourceArr.length) {
                break;
            }
            long chunkCount = this.chunkCounts[idx];
            if (offset < chunkCount) {
                break;
            }
            offset -= chunkCount;
            idx++;
        }
        long remaining = this.dataSources[idx].size() - (offset * 1048576);
        // Only a source's last chunk is short: chunk 2 of the 2,500,000-byte source reads
        // 2,500,000 - 2,097,152 = 402,848 bytes.
        int chunkDataLength = (int) Math.min(remaining, 1048576);
        ByteBuffer buffer = ByteBuffer.allocate(chunkDataLength);
        try {
            // a fills the buffer from the chunk's byte offset; the buffer is then rewound so the
            // reader starts at position 0.
            this.dataSources[idx].a(chunkDataLength, offset * 1048576, buffer);
            ((Buffer) buffer).rewind();
            return new LocalIdSource(chunkId, chunkDataLength, buffer);
        } catch (IOException e) {
            // Supplier.get cannot throw a checked IOException, so the failure is rethrown
            // unchecked.
            throw new IllegalStateException("Failed to read chunk", e);
        }
    }
}
