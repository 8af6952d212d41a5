/*
 * Walks a sample table one entry at a time. Each entry's value comes from sampleSizes as a 64-bit
 * or 32-bit read, and chunk runs are tracked through chunkTable. The constructor reads each
 * table's count after M(12) and requires the first chunk to be 1. advance must be called before
 * the fields describe a sample, and it returns false once sampleCount entries have been read.
 */
package unnamed;

public final class SampleTableCursor {
    public final SampleBuffer sampleSizes;
    public final SampleBuffer chunkTable;
    public final boolean is64Bit;
    public final int sampleCount;
    public int sampleIndex;
    public int remainingChunks;
    public int nextChunkBoundary;
    public int samplesPerChunk;
    public long sampleTime;

    public SampleTableCursor(SampleBuffer sampleBuffer, SampleBuffer sampleBuffer2,
                             boolean is64Bit) throws
            ParserException {
        this.chunkTable = sampleBuffer;
        this.sampleSizes = sampleBuffer2;
        this.is64Bit = is64Bit;
        sampleBuffer2.M(12);
        this.sampleCount = sampleBuffer2.D();
        sampleBuffer.M(12);
        this.remainingChunks = sampleBuffer.D();
        // Throws through CipherRegistry.k, with the shown message, unless the first chunk value
        // read is 1.
        CipherRegistry.k("first_chunk must be 1", sampleBuffer.m() == 1);
        // Starts before the first sample, so the first advance moves to index 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        SampleBuffer chunkPosition;
        this.sampleIndex++;
        int i = this.sampleIndex;
        if (i == this.sampleCount) {
            return false;
        }
        if (this.is64Bit) {
            this.sampleTime = this.sampleSizes.F();
        } else {
            this.sampleTime = this.sampleSizes.B();
        }
        // Entering a new chunk run: read its sample count and the next run's first chunk
        if (this.sampleIndex == this.nextChunkBoundary) {
            this.samplesPerChunk = this.chunkTable.D();
            this.chunkTable.N(4);
            chunkPosition = this.chunkTable;
            this.remainingChunks--;
            if (this.remainingChunks > 0) {
                this.nextChunkBoundary = chunkPosition.D() - 1;
            } else {
                this.nextChunkBoundary = -1;
            }
            return true;
        }
        return true;
    }
}
