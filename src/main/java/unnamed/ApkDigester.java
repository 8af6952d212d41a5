/*
 * Computes a SHA-256 digest tree over a signing-block-sized content source followed by a central
 * directory and an EOCD record whose central directory offset is rewritten to the content size.
 * digestChunks splits a source into 4 MiB batches and hands each batch to a fixed thread pool. A
 * Phaser makes the caller wait for all batches before the per-chunk digests are copied to a sink
 * in chunk order. computeDigest lays out every tree level in one buffer, top level first, and
 * fills the levels bottom-up, because each upper level is the digest list of the level beneath it.
 * The result is the digest of the optional prefix followed by the top 4096-byte level.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Phaser;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ApkDigester implements AutoCloseable {
    /**
     * Processor count capped at 32. It is used as both the core and the maximum pool size, so the
     * pool never grows past it.
     */
    public static final int MAX_THREADS;
    public final ThreadPoolExecutor executor;
    public final byte[] prefix;
    public final MessageDigest digest;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        MAX_THREADS = Math.min(32, availableProcessors);
    }

    public ApkDigester(byte[] blockIdentifier) throws NoSuchAlgorithmException {
        // The queue holds at most 4 waiting tasks. A task rejected while the pool is running is
        // executed by the submitting thread under CallerRunsPolicy.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                MAX_THREADS, MAX_THREADS, 0L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<>(4), new ThreadPoolExecutor.CallerRunsPolicy());
        this.executor = threadPool;
        this.prefix = blockIdentifier;
        this.digest = MessageDigest.getInstance("SHA-256");
    }

    /**
     * Works on a duplicate, so the caller's buffer keeps its position and limit while the returned
     * view shares its content. Position is reset to 0 first so the new limit cannot fall below it.
     * For example, slice(b, 4096, 8192) returns a 4096-byte view of bytes 4096 to 8191.
     */
    public static ByteBuffer slice(ByteBuffer buffer, int start, int end) {
        ByteBuffer duplicate = buffer.duplicate();
        ((Buffer) duplicate).position(0);
        ((Buffer) duplicate).limit(end);
        ((Buffer) duplicate).position(start);
        return duplicate.slice();
    }

    /** Digests the content in 4096-byte chunks on the pool and writes the chunk digests to the sink in order. */
    public final void digestChunks(DataSource2 content, DataSink2 outputSink) throws IOException {
        long size = content.size();
        // Number of 4096-byte chunks, rounded up. For example, 10000 bytes gives (10000 + 4095) /
        // 4096 = 3 chunks, so chunks has 3 slots.
        int chunkCount = (int) ((size + 4095L) / 4096L);
        byte[][] chunks = new byte[chunkCount][];
        // The phaser starts with one party, this thread. Each batch task is registered before it
        // goes to the pool, and arriveAndAwaitAdvance below returns only once every registered
        // party has arrived for the phase.
        Phaser phaser = new Phaser(1);
        int chunkIndex = 0;
        long batchLength;
        // reads the content in batches of at most 4 MiB
        for (long offset = 0L; offset < size; offset += batchLength) {
            // A batch is the smaller of 4 MiB and what remains. A 5 MiB source gives one
            // 4194304-byte batch and then one 1048576-byte batch.
            int batchSize = (int) (Math.min(4194304L + offset, size) - offset);
            batchLength = batchSize;
            int batchChunks = (int) ((batchLength + 4095L) / 4096L);
            // allocate zero-fills the buffer, and its capacity is rounded up to whole chunks, so
            // bytes after the data in the last chunk stay zero. For example, a 5000-byte batch
            // gets an 8192-byte buffer.
            ByteBuffer buffer = ByteBuffer.allocate(batchChunks * 4096);
            content.copyTo(batchSize, offset, buffer);
            ((Buffer) buffer).rewind();

            // The buffer was rewound to position 0 so the task reads it from the start. The task
            // gets the batch's first chunk index and the shared chunks array, which is read in
            // index order only after the wait below.
            DigestChunkTask task = new DigestChunkTask(this, buffer, chunkIndex, chunks, phaser);

            // Registering before execute makes the party count include the task before it can
            // possibly arrive.
            phaser.register();
            // With all threads busy and 4 tasks queued, this call runs the task on the current
            // thread. That also pauses the loop, so no further batch buffer is allocated
            // meanwhile.
            this.executor.execute(task);

            // A full 4 MiB batch advances the index by 1024 chunks.
            chunkIndex += batchChunks;
        }
        phaser.arriveAndAwaitAdvance();
        // Chunk digests go to the sink in chunk order, whatever order the batches finished in.
        for (int i = 0; i < chunkCount; i++) {
            byte[] chunk = chunks[i];
            outputSink.consume(chunk, 0, chunk.length);
        }
    }

    @Override
    public void close() {
        // Interrupts running tasks and drops queued ones. A digestChunks call still waiting on its
        // phaser is not released by this.
        this.executor.shutdownNow();
    }

    /**
     * Builds a tree of chunk digests over the contents, the central directory and the patched EOCD,
     * and returns the digest of its top 4096-byte level, preceded by the prefix if one is set.
     */
    public final byte[] computeDigest(DataSource2 contents, ByteBufferDataSource centralDir, ByteBufferDataSource eocd) throws IOException {
        int eocdSize = eocd.length;
        // The content size must be a multiple of 4096, otherwise IllegalStateException is thrown
        // before any work starts.
        if (contents.size() % 4096L != 0L) {
            throw new IllegalStateException("APK Signing Block size not a multiple of 4096: " + contents.size());
        }
        long size = contents.size();

        ByteBuffer eocdBuffer = ByteBuffer.allocate(eocdSize);
        eocdBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The EOCD is copied into a little-endian buffer, and flip leaves position 0 and limit
        // equal to the EOCD length for the patch below.
        eocd.copyTo(eocdSize, 0L, eocdBuffer);
        ((Buffer) eocdBuffer).flip();
        // the central directory offset in the EOCD is replaced by the size of the contents
        EocdUtils.requireLittleEndian(eocdBuffer);
        EocdUtils.putUInt32(eocdBuffer.position() + 16, size, eocdBuffer);

        // The three sources are read back to back as one stream: contents, then central directory,
        // then the patched EOCD copy. The caller's eocd source itself is not modified.
        DataSource2[] dataSourceArr = {contents, centralDir, new ByteBufferDataSource(eocdBuffer, true)};
        SectionedDataSource updatedContents = new SectionedDataSource(dataSourceArr);

        MessageDigest digest = this.digest;
        int digestLength = digest.getDigestLength();
        ArrayList<Long> partialDigestSizes = new ArrayList<>();
        long levelSize = updatedContents.totalSize;
        long digestSize;
        // Each pass sizes one tree level: digestLength bytes per 4096-byte chunk of the level
        // below, with the stored size rounded up to 4096. For example, 10485760 bytes gives 2560
        // chunks times 32, which is 81920 stored, and then 20 chunks times 32 = 640, stored as
        // 4096. The loop stops there, leaving [81920, 4096].
        do {
            long chunkCount = (levelSize + 4095L) / 4096L;
            digestSize = digestLength;
            levelSize = chunkCount * digestSize;
            partialDigestSizes.add(Long.valueOf((levelSize + 4095L) / 4096L * 4096L));
        } while (levelSize > 4096L);

        int levelCount = partialDigestSizes.size();
        // Offsets are cumulative in reverse level order, so the top level starts at 0. The example
        // above gives offsets [0, 4096, 86016].
        int[] bufferOffsets = new int[levelCount + 1];
        bufferOffsets[0] = 0;

        for (int j4 = 0; j4 < partialDigestSizes.size(); j4++) {
            int partialCount = j4 + 1;
            bufferOffsets[partialCount] = Math.toIntExact(partialDigestSizes.get(partialDigestSizes.size() - j4 - 1)) + bufferOffsets[j4];
        }

        ByteBuffer slicedDigests = ByteBuffer.allocate(bufferOffsets[levelCount]);
        int lastLevel = levelCount - 1;
        // Levels are filled bottom-up, starting with the data digests stored last in the buffer.
        // Each higher level reads the level written just before it, so this order cannot be
        // reversed.
        for (int level = lastLevel; level >= 0; level--) {
            ByteBuffer levelBuffer = slice(slicedDigests, bufferOffsets[level], bufferOffsets[level + 1]);
            DataSink2 sink = new DataSink2(levelBuffer, (byte) 1);
            DataSource2 source;
            if (level == lastLevel) {
                digestChunks(updatedContents, sink);
                source = updatedContents;
            } else {
                // Read-only view of the level just below, including its zero padding, which is
                // digested as part of the source.
                ByteBuffer lowerLevel = slice(slicedDigests.asReadOnlyBuffer(), bufferOffsets[level + 1], bufferOffsets[level + 2]);
                source = new ByteBufferDataSource(lowerLevel, true);
                digestChunks(source, sink);
            }
            // pad each level up to a multiple of 4096 bytes
            int remainder = (int) ((source.size() + 4095L) / 4096L * digestSize % 4096L);
            if (remainder > 0) {
                int paddingLength = 4096 - remainder;
                sink.consume(new byte[paddingLength], 0, paddingLength);
            }
        }

        // The top level always occupies exactly the first 4096 bytes, because the sizing loop
        // stops once a level fits in 4096.
        ByteBuffer headerAndRot = slice(slicedDigests.asReadOnlyBuffer(), 0, 4096);

        // The digest object is a field reused across calls, so it is reset before the final hash.
        digest.reset();
        byte[] prefix = this.prefix;
        // A null prefix means only the top level is hashed.
        if (prefix != null) {
            digest.update(prefix);
        }
        digest.update(headerAndRot);

        return digest.digest();
    }
}
